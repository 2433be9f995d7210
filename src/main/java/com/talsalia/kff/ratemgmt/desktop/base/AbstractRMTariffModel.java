/*
 * Holds the header of a rate tariff and drives the filtering of its child tables by amendment,
 * revision and date window. Subclasses supply the child tables, and doInitNew attaches the one
 * shared RateFilter to seven of them. doFilter then re-runs that filter on every sub-list model.
 * The filter reads fullview, amendmentnocontrol, revisionnocontrol, amendmenteffdate and
 * amendmentexpirydate straight from this outer instance, so these must be set before doFilter is
 * called. Rows added through the inner table models are linked back to this tariff, and initNew
 * records the creating party and resolves a default currency.
 */
package com.talsalia.kff.ratemgmt.desktop.base;

import com.dormerex.als.appconst.service.FmChargeCodeAttr;
import com.dormerex.als.gui.plugins.jobrelated.edoc.EDocListModel;
import com.dormerex.als.gui.util.BizRuleManagerForClient;
import com.dormerex.als.gui.util.UserProfileForClient;
import com.dormerex.als.util.revenuecost.helper.ChargeHelperForClient;
import com.dormerex.components.scope.Filter;
import com.dormerex.components.scope.SDormerexTableModel;
import com.dormerex.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.scopemvc.core.Selector;
import org.scopemvc.model.beans.MapBasedModel;

public abstract class AbstractRMTariffModel extends MapBasedModel {

	private Long unid;
	private String tariffno;
	private String agreementno;
	private String agreementtype;
	private String ratetype;
	private Date validfrom;
	private Date validto;
	private String bizscope; // Business Scope
	private String partyidcreateby; // Party ID Create By
	private String createby;
	private Date createdate;
	private String updateby;
	private Date updatedate;
	private String timezone;

	private String amendmentnocontrol;
	private String revisionnocontrol;
	private Date amendmenteffdate;
	private Date amendmentexpirydate;
	/**
	 * Only the value 1 turns on full view in doFilter and RateFilter; 0, null or any other value
	 * means a row must match the control amendment or revision exactly.
	 */
	private Integer fullview = new Integer(0);
	
	private Long sydocunid;
	/**
	 * Fallback currency, kept when handleCurrcode finds no currency for the freight charge code.
	 */
	protected String currcodebycharecode = "USD";
	private AbstractRMAmendmentModel selectedAmendment;
	protected EDocListModel edocs;

	/**
	 * Table model for charge rows: each inserted or appended row is cast to AbstractRMChargeModel,
	 * so the row class must be a charge model. The row is linked to this tariff before
	 * initValidFields runs on it.
	 */
	protected class ChargeSDormerexTableModel extends SDormerexTableModel {

		public ChargeSDormerexTableModel(Class rowModelClass) {
			super(rowModelClass);
		}
		
		@Override
		public void beforeInsertRow(MapBasedModel newRowModel) {
			super.beforeInsertRow(newRowModel);
			((AbstractRMChargeModel)newRowModel).setTariffModel(AbstractRMTariffModel.this);
			((AbstractRMChargeModel)newRowModel).initValidFields();
		}
		
		@Override
		public void beforeAppendRow(MapBasedModel newRowModel) {
			super.beforeAppendRow(newRowModel);
			((AbstractRMChargeModel)newRowModel).setTariffModel(AbstractRMTariffModel.this);
			((AbstractRMChargeModel)newRowModel).initValidFields();			
		}
	}

	/**
	 * Table model for amendment rows; it links the row to this tariff only after an append, and
	 * does nothing on insert.
	 */
	protected class AmendmentSDormerexTableModel extends SDormerexTableModel {

		public AmendmentSDormerexTableModel(Class rowModelClass) {
			super(rowModelClass);
		}
		
		@Override
		public void afterAppendRow(MapBasedModel newRowModel) {
			super.afterAppendRow(newRowModel);
			((AbstractRMAmendmentModel)newRowModel).setTariffModel(AbstractRMTariffModel.this);
		}
	}
	
	/**
	 * A single filter instance is shared by every table registered in doInitNew, so its cached
	 * number lists are shared too.
	 */
	protected RateFilter filter = new RateFilter();
	
	public void doFilter(){
		Map subList = findSubListModels();
		Iterator keys = subList.keySet().iterator();
		// full view
		if (new Integer(1).equals(fullview)){
			filter.getRevisionNos();
			filter.getAmendmentNos();
		}
		while(keys.hasNext()){
			String modelName = (String)keys.next();
			// Each key of findSubListModels is assumed to select an SDormerexTableModel; any other
			// type throws ClassCastException.
			SDormerexTableModel lstModel = (SDormerexTableModel)getPropertyBySelector(modelName);
			lstModel.doFilter();
		}
		
		// Clearing the cached lists makes the next doFilter rebuild them from the current controls
		// and tables.
		filter.clearRevisionNos();
		filter.clearAmendmentNos();
	}
	
	@Override
	public void initNew() {
		edocs = new EDocListModel();
		// Records the current user's owner ID as the creating party.
		partyidcreateby = UserProfileForClient.getInstance().getOwnerID();
		handleCurrcode();
	}

	/**
	 * Reads the charge code from rule SEFRTCODE and queries its charge info under scope SE, then
	 * S*, then *, stopping at the first result with a non-empty currency. For example, if SE has
	 * no currency and S* has one, the S* currency is stored; if no scope has one,
	 * currcodebycharecode keeps its previous value, which is USD by default.
	 */
	public void handleCurrcode(){
		String chrgCode = BizRuleManagerForClient.getRuleCodeValue("SEFRTCODE", 1); 
		ChargeHelperForClient chargeHelperForClient = new ChargeHelperForClient();
		FmChargeCodeAttr fmChargeCodeAttr = chargeHelperForClient.queryChrgInfo("SE", chrgCode);
		if (fmChargeCodeAttr == null || StringUtil.isEmpty(fmChargeCodeAttr.getCurrcode()))
			fmChargeCodeAttr = chargeHelperForClient.queryChrgInfo("S*", chrgCode);
		if (fmChargeCodeAttr == null || StringUtil.isEmpty(fmChargeCodeAttr.getCurrcode()))
			fmChargeCodeAttr = chargeHelperForClient.queryChrgInfo("*", chrgCode);
		if (fmChargeCodeAttr != null && StringUtil.isNotEmpty(fmChargeCodeAttr.getCurrcode()))
			this.currcodebycharecode = fmChargeCodeAttr.getCurrcode();
	}
	@Override
	public void doInitNew() {
		super.doInitNew();
		// The same filter goes on seven tables; the revisions table is not filtered by it.
		getAmendments().addFilter(filter);
		getOFTs().addFilter(filter);
		getSurcharges().addFilter(filter);
		getArbitrarys().addFilter(filter);
		getLocalchrgs().addFilter(filter);
		getLocalsvrtpts().addFilter(filter);
		getLocalsvroths().addFilter(filter);
	}
	
	public String getDocRefNo() {
		// String.valueOf on a null unid gives the text "null".
		return String.valueOf(unid);
	}

	public String getDocRefType() {
		return "PARTYMASTER";
	}

	public Date getValidfrom() {
		return validfrom;
	}

	public Long getUnid() {
		return unid;
	}

	public void setUnid(Long unid) {
		this.unid = unid;
	}

	public String getTariffno() {
		return tariffno;
	}

	public void setTariffno(String tariffno) {
		this.tariffno = tariffno;
	}

	public String getAgreementno() {
		return agreementno;
	}

	public void setAgreementno(String agreementno) {
		this.agreementno = agreementno;
	}

	public void setValidfrom(Date validFrom) {
		this.validfrom = validFrom;
	}

	public Date getValidto() {
		return validto;
	}

	public void setValidto(Date validTo) {
		this.validto = validTo;
	}

	public void setSelectedAmendment(AbstractRMAmendmentModel selectedAmendment) {
		this.selectedAmendment = selectedAmendment;
	}

	public AbstractRMAmendmentModel getSelectedAmendment() {
		return selectedAmendment;
	}

	public abstract SDormerexTableModel getRevisions();

	public abstract SDormerexTableModel getAmendments();

	public abstract SDormerexTableModel getOFTs();

	public abstract SDormerexTableModel getSurcharges();

	public abstract SDormerexTableModel getLocalchrgs();

	public abstract SDormerexTableModel getArbitrarys();

	public abstract SDormerexTableModel getLocalsvrtpts();

	public abstract SDormerexTableModel getLocalsvroths();

	public abstract void setCurrsurcharge(ISetCurrentable currsurcharge);

	public abstract void setCurroft(ISetCurrentable currcharge);

	public abstract SDormerexTableModel getBuyingTariffLocalSvrTptForBKPs();

	public abstract void setCurrlocalchrg(ISetCurrentable currcharge);

	public abstract SDormerexTableModel getBuyingTariffLocalSvrOthForBKPLabels();

	public abstract SDormerexTableModel getBuyingTariffLocalSvrOthForBKPs();

	public abstract void setCurrlocalsvroth(
			ISetCurrentable currlocalsvroth);

	public abstract SDormerexTableModel getBuyingTariffLocalSvrTptForBKPLabels();

	public abstract void setCurrlocalsvrtpt(
			ISetCurrentable currlocalsvrtpt);

	public abstract void setCurrarbitrary(
			ISetCurrentable currarbitrary);

	public Long getSydocunid() {
		return sydocunid;
	}

	public void setSydocunid(Long sydocunit) {
		this.sydocunid = sydocunit;
	}

	public String getCreateby() {
		return createby;
	}

	public void setCreateby(String createby) {
		this.createby = createby;
	}

	public Date getCreatedate() {
		return createdate;
	}

	public void setCreatedate(Date createdate) {
		this.createdate = createdate;
	}

	public String getUpdateby() {
		return updateby;
	}

	public void setUpdateby(String updateby) {
		this.updateby = updateby;
	}

	public Date getUpdatedate() {
		return updatedate;
	}

	public void setUpdatedate(Date updatedate) {
		this.updatedate = updatedate;
	}

	public String getTimezone() {
		return timezone;
	}

	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}

	public String getBizscope() {
		return bizscope;
	}

	public void setBizscope(String bizscope) {
		this.bizscope = bizscope;
	}

	public String getPartyidcreateby() {
		return partyidcreateby;
	}

	public void setPartyidcreateby(String partyidcreateby) {
		this.partyidcreateby = partyidcreateby;
	}

	public String getAmendmentnocontrol() {
		return amendmentnocontrol;
	}

	public void setAmendmentnocontrol(String amendmentnocontrol) {
		this.amendmentnocontrol = amendmentnocontrol;
	}

	public String getRevisionnocontrol() {
		return revisionnocontrol;
	}

	public void setRevisionnocontrol(String revisionnocontrol) {
		this.revisionnocontrol = revisionnocontrol;
	}

	public Date getAmendmenteffdate() {
		return amendmenteffdate;
	}

	public void setAmendmenteffdate(Date amendmenteffdate) {
		this.amendmenteffdate = amendmenteffdate;
	}

	public Date getAmendmentexpirydate() {
		return amendmentexpirydate;
	}

	public void setAmendmentexpirydate(Date amendmentexpirydate) {
		this.amendmentexpirydate = amendmentexpirydate;
	}

	public Integer getFullview() {
		return fullview;
	}

	public void setFullview(Integer fullview) {
		this.fullview = fullview;
	}

	public String getRatetype() {
		return ratetype;
	}

	public void setRatetype(String ratetype) {
		// A change event is fired only when firing is enabled and beSame reports a different
		// value; the field is set in every case.
		boolean changed = fireChanged && !beSame(ratetype, this.getRatetype());
		this.ratetype = ratetype;
		if (changed) {
			fireModelChange(0, Selector.fromString("ratetype"));
		}
	}

	public String getAgreementtype() {
		return agreementtype;
	}

	public void setAgreementtype(String agreementtype) {
		// Same change-only event rule as setRatetype.
		boolean changed = fireChanged && !beSame(agreementtype, this.getAgreementtype());
		this.agreementtype = agreementtype;
		if (changed) {
			fireModelChange(0, Selector.fromString("agreementtype"));
		}
	}

	/**
	 * Decides which rows of the tariff's tables are shown, using the outer tariff's current
	 * control fields.
	 */
	class RateFilter implements Filter, Serializable {
		private List<String> amendmentNos = new ArrayList<String>();
		private List<String> revisionNos = new ArrayList<String>();

		public RateFilter() {
			super();
		}

		/**
		 * Builds the list lazily, only when it is empty and an amendment control is set. It walks
		 * the amendments table in order, adding each number up to and including the one equal to
		 * the control; if none matches, every number is added. For example, A1, A2, A3 with
		 * control A2 gives [A1, A2]. The list stays cached until clearAmendmentNos is called.
		 */
		public List<String> getAmendmentNos() {
			if (amendmentNos.isEmpty()
					&& StringUtil.isNotEmpty(AbstractRMTariffModel.this.amendmentnocontrol)) {
				for (int i = 0; i < AbstractRMTariffModel.this.getAmendments()
						.size(); i++) {
					AbstractRMAmendmentModel amendmentModel = (AbstractRMAmendmentModel) AbstractRMTariffModel.this
							.getAmendments().get(i);
					amendmentNos.add(amendmentModel.getAmendno());
					if (amendmentModel.getAmendno().equals(
									AbstractRMTariffModel.this.amendmentnocontrol))
						break;
				}
			}
			return amendmentNos;
		}
		
		public void clearAmendmentNos(){
			amendmentNos.clear();
		}

		/**
		 * Same lazy build as getAmendmentNos, over the revisions table and revisionnocontrol.
		 */
		public List<String> getRevisionNos() {
			if (revisionNos.isEmpty()
					&& StringUtil.isNotEmpty(AbstractRMTariffModel.this.revisionnocontrol)) {
				for (int i = 0; i < AbstractRMTariffModel.this.getRevisions()
						.size(); i++) {
					AbstractRMRevisionModel revisionModel = (AbstractRMRevisionModel) AbstractRMTariffModel.this
							.getRevisions().get(i);
					revisionNos.add(revisionModel.getRevisionno());
					if (revisionModel.getRevisionno().equals(
									AbstractRMTariffModel.this.revisionnocontrol))
						break;
				}
			}
			return revisionNos;
		}
		
		public void clearRevisionNos(){
			revisionNos.clear();
		}

		/**
		 * A row passes only if it clears every active check: the date window, the amendment
		 * control and the revision control. A null date or an empty control skips its check.
		 */
		public boolean accept(Object source) {
			if (source instanceof AbstractRMChargeModel) {
				AbstractRMChargeModel chargeModel = (AbstractRMChargeModel) source;
				// A charge row must reach the amendment window: a null validto, or one before the
				// effective date, rejects it. For example, with an effective date of 1 March, a
				// validto of 28 February is rejected.
				if (AbstractRMTariffModel.this.amendmenteffdate != null) {
					Date validTo = chargeModel.getValidto();
					if (validTo == null || validTo.compareTo(AbstractRMTariffModel.this.amendmenteffdate) < 0)
						return false;
				}
				// A null validfrom, or one after the expiry date, also rejects the charge row.
				if (AbstractRMTariffModel.this.amendmentexpirydate != null) {
					Date validFrom = chargeModel.getValidfrom();
					if (validFrom == null || validFrom.compareTo(AbstractRMTariffModel.this.amendmentexpirydate) > 0)
						return false;
				}
			}
			if (StringUtil
					.isNotEmpty(AbstractRMTariffModel.this.amendmentnocontrol)) {
				String currAmendmentNo = null;
				// Rows that are not charge models are read as AbstractRMCommModel, so table rows
				// must be one of these two types.
				if (source instanceof AbstractRMChargeModel) {
					currAmendmentNo = ((AbstractRMChargeModel)source).getAmendno();
				} else{
					currAmendmentNo = ((AbstractRMCommModel)source).getAmendno();
				}
				// In full view, a row passes if its amendment number is in the list up to the
				// control; otherwise it must equal the control exactly. With list [A1, A2] and
				// control A2, an A1 row passes only in full view.
				if ((new Integer(1).equals(AbstractRMTariffModel.this.fullview) && !this.getAmendmentNos()
						.contains(currAmendmentNo))
						|| (!new Integer(1).equals(AbstractRMTariffModel.this.fullview) && !AbstractRMTariffModel.this.amendmentnocontrol
						.equals(currAmendmentNo)))
					return false;
			}
			if (StringUtil
					.isNotEmpty(AbstractRMTariffModel.this.revisionnocontrol)) {
				String currRevisionNo = null;
				if (source instanceof AbstractRMChargeModel) {
					currRevisionNo = ((AbstractRMChargeModel)source).getRevisionno();
				} else{
					currRevisionNo = ((AbstractRMCommModel)source).getRevisionno();
				}
				// Revision numbers follow the same rule, using the revision list and
				// revisionnocontrol.
				if ((new Integer(1).equals(AbstractRMTariffModel.this.fullview) && !this.getRevisionNos()
						.contains(currRevisionNo))
						|| (!new Integer(1).equals(AbstractRMTariffModel.this.fullview) && !AbstractRMTariffModel.this.revisionnocontrol
						.equals(currRevisionNo)))
					return false;
			}
			return true;
		}
	}
}
