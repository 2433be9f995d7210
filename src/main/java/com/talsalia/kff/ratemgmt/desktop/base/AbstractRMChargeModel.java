/*
 * Holds one charge of a tariff as a Scope MVC model: its code, validity dates, status and related
 * fields, plus a table of rate rows that a subclass supplies. The date setters check a new
 * validfrom or validto against the linked tariff model's dates. On failure they roll the field
 * back and queue a message, and they fire a model change only for a date that was kept. Changing
 * the charge code resets the rate table's breakpoints, asking the user first when rows exist. New
 * rate rows added through RateSDormerexTableModel get a default unit, and getUniqueKeyBean
 * combines the charge's key fields with those of its via and tsp rows when a subclass supplies
 * those tables.
 */
package com.talsalia.kff.ratemgmt.desktop.base;

import com.dormerex.als.util.MessageHelper;
import com.dormerex.components.scope.SDormerexTableModel;
import com.talsalia.mkernel.mkb.MKernelServiceAware;
import com.talsalia.mkernel.persistence.KeyBean;
import com.talsalia.mkernel.utilities.DateUtilities;
import com.talsalia.mkernel.utilities.StringUtilities;

import java.util.ArrayList;
import java.util.Date;

import javax.swing.JOptionPane;

import org.scopemvc.core.Selector;
import org.scopemvc.model.beans.MapBasedModel;

public abstract class AbstractRMChargeModel extends MapBasedModel implements MKernelServiceAware, ISetCurrentable {

	/**
	 * Header whose dates bound validfrom and validto and supply their defaults in initValidFields;
	 * while it is null, the date setters skip the range checks and initValidFields does nothing.
	 */
	private AbstractRMTariffModel tariffModel;
	
	private Date validfrom;
	private Date validto;
	/**
	 * Set to validto whenever setValidto stores a new value; setEffectvalidto can also set it on
	 * its own.
	 */
	private Date effectvalidto;
	private String status;
	private String chrgcode;
	private String amendno;
	private String uniquerefno;
	private String originaluniquerefno;
	private String customer;
	private String commgroup;
	private String revisionno;
	private String movetype;
	private String frommovetype;
	private String tomovetype;
	/**
	 * When true, initValidFields leaves both dates as they are.
	 */
	private boolean isrevised;
	private String chrgdesc;

	/**
	 * Table model for rate rows that fills in unit defaults on both insert and append, after the
	 * superclass hook has run.
	 */
	protected static class RateSDormerexTableModel extends SDormerexTableModel {
		public RateSDormerexTableModel(Class rowModelClass) {
			super(rowModelClass);
		}

		public void beforeInsertRow(MapBasedModel newRowModel) {
			super.beforeInsertRow(newRowModel);
			initRate(newRowModel);
		}

		public void beforeAppendRow(MapBasedModel newRowModel) {
			super.beforeAppendRow(newRowModel);
			initRate(newRowModel);			
		}

		/* 为了保证维护费率的个体的快速维护过程中单位的缺省值，不采用model的初始化方法，而采用charge model */
		private void initRate(MapBasedModel newRowModel) {
			if (newRowModel != null) {
				// A one-dimension row gets rateut "U" only when it is empty, so a unit already set
				// is kept.
				if (newRowModel instanceof AbstractRMOneDimensionRateModel) {
					AbstractRMOneDimensionRateModel rateModel = (AbstractRMOneDimensionRateModel) newRowModel;
					if (StringUtilities.isEmpty(rateModel.getRateut())) {
						rateModel.setRateut("U");
					}
				} else if (newRowModel instanceof AbstractRMTwoDimensionRateModel) {
					AbstractRMTwoDimensionRateModel rateModel = (AbstractRMTwoDimensionRateModel) newRowModel;
					if (StringUtilities.isEmpty(rateModel.getRateUt1())) {
						rateModel.setRateUt1("U");
					}
					if (rateModel.gotChargeModel() != null) {
						// Scans columns 2 to 50 of a two-dimension row. For example, when the
						// owning charge has xbp3 set and this row's xbp3 is empty, rateUt3 becomes
						// "U". Column 1 is defaulted above without that check, and without a
						// charge model only column 1 is defaulted.
						for (int i = 2; i <= 50; i++) {
							String bp = "xbp" + i;
							String rateut = "rateUt" + i;
							if (!StringUtilities.isEmpty(rateModel.gotChargeModel().getPropertyBySelector(bp))
									&& StringUtilities.isEmpty(rateModel.getPropertyBySelector(bp))) {
								rateModel.setPropertyBySelector(rateut, "U");
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Rate rows of this charge; setChrgcode resets their breakpoints through
	 * resetBreakPointOfCharge.
	 */
	public abstract SDormerexTableModel getChargeRateTableModel();
	
	/**
	 * Returns null here, which leaves tsplist out of getUniqueKeyBean; subclasses with tsp rows
	 * override it.
	 */
	public SDormerexTableModel getTspTableModel() {
		return null;
	}

	/**
	 * Returns null here, which leaves vialist out of getUniqueKeyBean.
	 */
	public SDormerexTableModel getViaTableModel() {
		return null;
	}

	protected abstract void resetBreakPointOfCharge(SDormerexTableModel rateTableModel, String chrgCode);

	protected abstract String getRateTableModelSelector();

	/**
	 * Builds the key from chrgcode, validfrom, validto, commgroup and movetype, then adds one
	 * nested key for each non-null via and tsp row. A table that exists but is empty still adds an
	 * empty list, while a null table adds no entry at all.
	 */
	public KeyBean<String, Object> getUniqueKeyBean() {
		KeyBean<String, Object> keyBean = new KeyBean<String, Object>();
		keyBean.put("chrgcode", getChrgcode());
		keyBean.put("validfrom", getValidfrom());
		keyBean.put("validto", getValidto());
		keyBean.put("commgroup", getCommgroup());
		keyBean.put("movetype",getMovetype());
		
		if (getViaTableModel() != null) {
			SDormerexTableModel vias = getViaTableModel();
			ArrayList<KeyBean<String, Object>> viaList = new ArrayList<KeyBean<String, Object>>();
			if (vias != null && vias.size() > 0) {
				for (int i = 0; i < vias.size(); i++) {
					AbstractRMViaModel viaModel = (AbstractRMViaModel)vias.get(i);
					if (viaModel != null) {						
						viaList.add(viaModel.getUniqueKeyBean());
					}
				}
			}
			keyBean.put("vialist", viaList);
		}
		if (getTspTableModel() != null) {
			SDormerexTableModel tsps = getTspTableModel();
			ArrayList<KeyBean<String, Object>> tspList = new ArrayList<KeyBean<String, Object>>();
			if (tsps != null && tsps.size() > 0) {
				for (int i = 0; i < tsps.size(); i++) {
					AbstractRMTspModel tspModel = (AbstractRMTspModel)tsps.get(i);
					if (tspModel != null) {						
						tspList.add(tspModel.getUniqueKeyBean());
					}
				}
			}
			keyBean.put("tsplist", tspList);
		 }
		return keyBean;
	}

	public AbstractRMChargeModel() {
	}

	/**
	 * Clears only the customer; the other fields keep their values.
	 */
	public void doInit() {
		setCustomer(null);
	}	
	
	/**
	 * New charges start in status "C", the only status for which isModifiable here and
	 * AbstractRMRateModel.isModifiable return true.
	 */
	public void initNew() {
		super.initNew();
		this.putFireChanged(true);
		setStatus("C");
	}

	public void reset() {
	}
	
	/**
	 * Fills only dates that are still null, preferring the tariff's selected amendment over the
	 * tariff's own dates. Each date is cloned, so later changes to the charge's Date objects do
	 * not touch the tariff's.
	 */
	public void initValidFields() {		
		if (gotTariffModel() != null) {
			if (!isIsrevised()) {
				if (gotTariffModel().getSelectedAmendment() != null) {
					if (gotTariffModel().getSelectedAmendment().getValidfrom() != null && getValidfrom() == null) {
						setValidfrom((Date) gotTariffModel().getSelectedAmendment().getValidfrom().clone());						
					}
					if (gotTariffModel().getSelectedAmendment().getValidto() != null && getValidto() == null) {
						setValidto((Date) gotTariffModel().getSelectedAmendment().getValidto().clone());
					}
				} else {
					if (gotTariffModel().getValidfrom() != null && getValidfrom() == null) {
						setValidfrom((Date) gotTariffModel().getValidfrom().clone());
					}
					if (gotTariffModel().getValidto() != null && getValidto() == null) {
						setValidto((Date) gotTariffModel().getValidto().clone());
					}					
				}
			}
		}
	}
	
	public Date getValidfrom() {
		return validfrom;
	}
	
	/**
	 * A null status gives false.
	 */
	public boolean isModifiable() {
		if ("C".equals(getStatus())) {
			return true;
		}
		return false;
	}

	public void setValidfrom(Date validfrom) {
		Date oldValidfrom = this.validfrom;
		// With fireChanged off or an unchanged value, the date is stored with no check and no
		// event.
		boolean changed = fireChanged && !beSame(validfrom, getValidfrom());
		this.validfrom = validfrom;
		if (changed) {
			boolean isvalid = true;
			if (this.tariffModel != null) {
				// A null date is accepted; only a set date is checked against the tariff.
				if (validfrom != null) {
					// Both tariff dates must be present for the range check; otherwise the old
					// date is restored and a message is queued with issueControlLater.
					if ((this.tariffModel.getValidfrom() == null) || (this.tariffModel.getValidto() == null)) {
						this.validfrom = oldValidfrom;
						issueControlLater("validHeaderValidDateEmptyErrorForCharges");
						isvalid = false;
					} else {
						if (!DateUtilities.compareDate(this.tariffModel.getValidfrom(), validfrom) || !DateUtilities.compareDate(validfrom, this.tariffModel.getValidto())) {
							this.validfrom = oldValidfrom;
							issueControlLater("validChargeValidFromRangeError");
							isvalid = false;
						}
					}
				}
			}
			if (isvalid) {
				// Listeners hear of the change only when the new date was kept.
				fireModelChange(0, Selector.fromString("validfrom"));
			}
		}
	}

	public Date getValidto() {
		return validto;
	}

	public void setValidto(Date validto) {
		Date oldValidto = this.validto;
		// Computed apart from fireChanged, so effectvalidto below follows validto even when no
		// check or event runs.
		boolean isValueChanged = !beSame(validto, getValidto());
		boolean changed = fireChanged && isValueChanged;
		this.validto = validto;
		if (changed) {
			boolean isvalid = true;
			if (this.tariffModel != null) {
				if (validto != null) {
					if ((this.tariffModel.getValidfrom() == null) || (this.tariffModel.getValidto() == null)) {
						this.validto = oldValidto;
						issueControlLater("validHeaderValidDateEmptyErrorForCharges");
						isvalid = false;
					} else {
						// Same range test as setValidfrom, with the tariff's dates on the other
						// side of each compareDate call and its own message key.
						if (!DateUtilities.compareDate(validto, this.tariffModel.getValidto()) || !DateUtilities.compareDate(this.tariffModel.getValidfrom(), validto)) {
							this.validto = oldValidto;
							issueControlLater("validChargeValidToRangeError");
							isvalid = false;
						}
					}
				}	
			}
			if (isvalid) {
				// After the tariff check, the new validto is also compared with this charge's
				// validfrom; if that fails, the old value is restored and a message is queued.
				if (!DateUtilities.compareDate(this.validfrom, this.validto)) {
					this.validto = oldValidto;
					issueControlLater("validHeaderValidDateCompareError");			
				}
			}
			if (isvalid) {
				fireModelChange(0, Selector.fromString("validto"));	
			}
		}		
		// Follows only a date that was kept; a date rolled back above leaves effectvalidto as it
		// was.
		if (isValueChanged && this.validto == validto) {
			setEffectvalidto(validto);
		}
	}

	public Date getEffectvalidto() {
		return effectvalidto;
	}

	public void setEffectvalidto(Date effectvalidto) {
		// Fires a change only when fireChanged is on and the value differs.
		boolean changed = fireChanged && !beSame(effectvalidto, getEffectvalidto());
		this.effectvalidto = effectvalidto;
		if (changed) {
			fireModelChange(0, Selector.fromString("effectvalidto"));
		}
	}

	public void setTariffModel(AbstractRMTariffModel tariffModel) {
		this.tariffModel = tariffModel;
	}

	public AbstractRMTariffModel gotTariffModel() {
		return this.tariffModel;
	}

	public abstract void setCurrent();

	public void setChrgcode(String chrgcode) {
		// Compares against the field directly. chrgcode is stored before the table is touched, so
		// it stays changed even if the user declines the breakpoint reset.
		boolean changed = fireChanged && !beSame(chrgcode, this.chrgcode);
		this.chrgcode = chrgcode;
		if (changed) {
			SDormerexTableModel rateTableModel = getChargeRateTableModel();
			if (rateTableModel != null) {
				// Existing rate rows need the user's yes before their breakpoints are reset; an
				// empty table is reset without asking.
				if (rateTableModel.size() > 0) {
					if (MessageHelper.confirmYesOrNo("MSG_BUYRATE_RESET_BREAKPOINT_YESNO_CONFIRM") == JOptionPane.YES_OPTION) {
						resetBreakPointOfCharge(rateTableModel, chrgcode);						
					}	
				} else {
					resetBreakPointOfCharge(rateTableModel, chrgcode);						
				}
			}
		}
	}	
	
	public String getChrgcode() {
		return this.chrgcode;
	}
	
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setAmendno(String amendno) {
		this.amendno = amendno;
	}

	public String getAmendno() {
		return amendno;
	}

	public String getCommgroup() {
		return commgroup;
	}

	public void setCommgroup(String commgroup) {
		this.commgroup = commgroup;
	}

	public String getCustomer() {
		return customer;
	}

	public void setCustomer(String customer) {
		this.customer = customer;
	}

	public String getUniquerefno() {
		return uniquerefno;
	}

	public void setUniquerefno(String uniquerefno) {
		this.uniquerefno = uniquerefno;
	}

	public String getOriginaluniquerefno() {
		return originaluniquerefno;
	}

	public void setOriginaluniquerefno(String originaluniquerefno) {
		this.originaluniquerefno = originaluniquerefno;
	}

	public String getRevisionno() {
		return revisionno;
	}

	public void setRevisionno(String revisionno) {
		this.revisionno = revisionno;
	}

	public void setIsrevised(boolean isrevised) {
		this.isrevised = isrevised;
	}

	public boolean isIsrevised() {
		return this.isrevised;
	}

	public String getFrommovetype() {
		return frommovetype;
	}

	public void setFrommovetype(String frommovetype) {
		this.frommovetype = frommovetype;
	}

	public String getTomovetype() {
		return tomovetype;
	}

	public void setTomovetype(String tomovetype) {
		this.tomovetype = tomovetype;
	}

	public String getMovetype() {
		return movetype;
	}

	public void setMovetype(String movetype) {
		this.movetype = movetype;
	}

	public void setChrgdesc(String chrgdesc) {
		this.chrgdesc = chrgdesc;
	}

	public String getChrgdesc() {
		return this.chrgdesc;
	}

}
