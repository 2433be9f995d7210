/*
 * Runs a buying-tariff search screen. It checks the criteria held in the search model, sends a
 * criteria DTO to the manager, and turns each returned result set into a summary row with three
 * breakdown tables: current, future and optional charges. Breakpoint columns are merged across
 * rows and ordered with the keys of the criteria's FCL map first. Rows are ordered by how many of
 * their warnings have a type containing "sur_rate". doCommand routes UI actions; ticking an
 * optional charge adds its rates to, or removes them from, the selected summary row. The manager
 * and tracer are read without null checks, so both setters must run before a search.
 */
package com.talsalia.kff.ratemgmt.desktop.buyingrate.search;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.base.PlugInController;
import com.dormerex.als.gui.base.ShortCutLoad;
import com.dormerex.als.meta.PrimaryKey;
import com.dormerex.als.util.MessageHelper;
import com.dormerex.components.scope.SDormerexTableModel;
import com.dormerex.framework.guiconfig.GUIConfigureableHelper;
import com.dormerex.framework.locale.LocaleFactory;
import com.dormerex.util.ListUtil;
import com.dormerex.util.StringUtil;
import com.talsalia.kff.ratemgmt.buyingrate.BuyingTariffManager;
import com.talsalia.kff.ratemgmt.constants.BuyingTariffSearchEvent;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchCriteriaDto;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchResultSetDto;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchResultSetRateDto;
import com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchResultSetWarningDto;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ClassUtilities;
import com.talsalia.mkernel.utilities.ObjectUtilities;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JLabel;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class BuyingTariffSearchController extends PlugInController implements BuyingTariffSearchEvent {

	/**
	 * Created with the controller, so the constructor can register it before doInit runs.
	 */
	private BuyingTariffSearchView buyingTariffSearchView = new BuyingTariffSearchView();
	/**
	 * Replaced in doInit and doCancel; breakdown rows built in importBreakdownCharges receive
	 * whichever instance is current at that time.
	 */
	private BuyingTariffSearchModel buyingTariffSearchModel;
	/**
	 * Injected through setBuyingTariffManager; supplies both the rate search and the lazy remark
	 * lookup.
	 */
	private BuyingTariffManager buyingTariffManager;

	private TraceProducer tracer;

	public BuyingTariffSearchController() {
		setView(buyingTariffSearchView);
	}

	/**
	 * The model is created and registered before super.doInit() is called, and the view defaults
	 * are applied after it. setRateTypeAndAgreementType reads the subtype and type straight from
	 * this fresh model.
	 */
	@Override
	protected void doInit() {
		buyingTariffSearchModel = new BuyingTariffSearchModel();
		setModel(buyingTariffSearchModel);

		super.doInit();
		buyingTariffSearchView.setDefaultStatus();
		buyingTariffSearchView.setRateTypeAndAgreementType(buyingTariffSearchModel.getSubtype(),
				buyingTariffSearchModel.getType());

	}

	/**
	 * Always returns false; this screen persists nothing.
	 */
	protected boolean doSave() {
		return false;
	}

	/**
	 * The child is registered with addChild before startup is called, and receives this controller
	 * as its parent.
	 */
	private void doShowAddMarginPage() {
		BuyingTariffAddMarginController addMarginController = new BuyingTariffAddMarginController(this);
		addChild(addMarginController);
		addMarginController.startup();
	}

	/**
	 * If validation fails, a message has already been shown and nothing in the model or view
	 * changes. The manager returns a criteria DTO carrying both the results and the FCL breakpoint
	 * map, so the local reference is replaced by that returned object. A null or empty result list
	 * clears the results and passes null to all four column refreshes.
	 */
	private void doSearchTariff() throws BusinessException {
		boolean searchEnabled = validSearchCriteria();
		if (searchEnabled) {
			long t1 = System.currentTimeMillis();
			BuyingTariffSearchCriteriaDto criteriaDto = createCriteriaDto();
			criteriaDto = buyingTariffManager.findRates(criteriaDto);
			List<BuyingTariffSearchResultSetDto> resultDtos = criteriaDto.getResultDtos();
			if (!CollectionUtils.isEmpty(resultDtos)) {
				refreshOftRows(resultDtos.size());
				refreshResult(resultDtos, criteriaDto);
			} else {
				refreshOftRows(0);
				buyingTariffSearchModel.clearSearchResult();
				buyingTariffSearchView.refreshSummaryColumns(null);
				buyingTariffSearchView.refreshCurrentChargeColumns(null);
				buyingTariffSearchView.refreshFutureChargeColumns(null);
				buyingTariffSearchView.refreshOptionalChargeColumns(null);
			}
			buyingTariffSearchView.refresh();
			long t2 = System.currentTimeMillis();
			// Holds elapsed milliseconds. The display divides by 1000 with one decimal, so 1234
			// becomes "1.2s", while the trace line logs the raw millisecond value.
			double sec = t2 - t1;
			DecimalFormat format = new DecimalFormat("#0.0");
			buyingTariffSearchModel.setQuerytime(format.format(sec / 1000) + "s");
			if (tracer.isInfoEnabled()) {
				tracer.logInfo("+_+search time cost:" + sec + "Ms");
			}
		}

	}

	/**
	 * Checks run in a fixed order and stop at the first failure, showing exactly one localized
	 * message. From and to city and country are all required. Via and TSP each need city and
	 * country either both set or both empty. The from date is required. A to date is optional, but
	 * when present it must not be earlier than the from date; equal dates pass.
	 */
	private boolean validSearchCriteria() {
		if (StringUtils.isEmpty(buyingTariffSearchModel.getFromcity())
				|| StringUtils.isEmpty(buyingTariffSearchModel.getFromcountry())
				|| StringUtils.isEmpty(buyingTariffSearchModel.getTocountry())
				|| StringUtils.isEmpty(buyingTariffSearchModel.getTocity())) {
			String msg = GUIConfigureableHelper.getLocalStr("MSG_WARNING_REQUIRED_PLACE", "ratemgmt.buyingrate");
			MessageHelper.showDirectMessage(msg);
			return false;
		} else if ((StringUtils.isNotEmpty(buyingTariffSearchModel.getViacity())
				&& StringUtils.isEmpty(buyingTariffSearchModel.getViacountry())
				|| StringUtils.isEmpty(buyingTariffSearchModel.getViacity())
						&& StringUtils.isNotEmpty(buyingTariffSearchModel.getViacountry()))) {
			String msg = GUIConfigureableHelper.getLocalStr("MSG_WARNING_VIA_CRITERIA", "ratemgmt.buyingrate");
			MessageHelper.showDirectMessage(msg);
			return false;
		} else if ((StringUtils.isEmpty(buyingTariffSearchModel.getTspcity())
				&& StringUtils.isNotEmpty(buyingTariffSearchModel.getTspcountry())
				|| StringUtils.isNotEmpty(buyingTariffSearchModel.getTspcity())
						&& StringUtils.isEmpty(buyingTariffSearchModel.getTspcountry()))) {
			String msg = GUIConfigureableHelper.getLocalStr("MSG_WARNING_TSP_CRITERIA", "ratemgmt.buyingrate");
			MessageHelper.showDirectMessage(msg);
			return false;
		} else if (buyingTariffSearchModel.getValiddatefrom() == null) {
			String msg = GUIConfigureableHelper.getLocalStr("MSG_WARNING_REQUIRED_FROMDATE", "ratemgmt.buyingrate");
			MessageHelper.showDirectMessage(msg);
			return false;
		} else if (buyingTariffSearchModel.getValiddatefrom() != null
				&& buyingTariffSearchModel.getValiddateto() != null) {
			if (buyingTariffSearchModel.getValiddatefrom().getTime() > buyingTariffSearchModel.getValiddateto()
					.getTime()) {
				String msg = GUIConfigureableHelper.getLocalStr("MSG_WARNING_FROMDATE_LESS_THAN_TODATE",
						"ratemgmt.buyingrate");
				MessageHelper.showDirectMessage(msg);
				return false;
			}
		}

		return true;
	}

	/**
	 * Counts warnings whose type contains "sur_rate" anywhere in the string; null types are
	 * skipped. The list itself must not be null.
	 */
	private int countSurWarns(List<BuyingTariffSearchResultSetWarningDto> lst) {
		int count = 0;
		for (BuyingTariffSearchResultSetWarningDto warn : lst) {
			String ratetype = warn.getType();
			if (ratetype != null && ratetype.indexOf("sur_rate") != -1) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Compares only the sur_rate warning counts and returns true on ties. refreshResult inserts a
	 * new row before the first existing row for which this holds. Rows arriving with counts 1, 0,
	 * 1 become [0, 1] after the second row; the third row fails against 0 and succeeds against the
	 * first 1, giving [0, third, first]. Among equal counts, later rows therefore come first.
	 */
	private boolean lessOrEqual(BuyingTariffSearchResultSetDto compareDto, BuyingTariffSearchResultSetDto orderDto) {
		List<BuyingTariffSearchResultSetWarningDto> compWarns = compareDto.getWarnings();
		int compSurWarnsCount = countSurWarns(compWarns);
		List<BuyingTariffSearchResultSetWarningDto> orderWarns = orderDto.getWarnings();
		int orderSurwarnsCount = countSurWarns(orderWarns);
		if (compSurWarnsCount <= orderSurwarnsCount) {
			return true;
		}
		return false;
	}

	/**
	 * Splits the breakpoints into those that are keys of the FCL map and the rest, keeping each
	 * group sorted by String.compareTo through insertion. The FCL group is then placed ahead of
	 * the rest. With map keys A and B, the input [X, B, A] becomes [A, B, X]. The comparison is
	 * lexicographic, so "100" sorts before "20". Duplicate inputs are all kept, so callers
	 * de-duplicate first.
	 */
	private List<String> doOrderBreakpoints(List<String> bps, Map fclCtnTypeCacheMap) {
		List<String> sortedFCLBps = new ArrayList<String>();
		List<String> sortedOthBps = new ArrayList<String>();
		for (String bp : bps) {
			if (fclCtnTypeCacheMap.containsKey(bp)) {
				// the breakpoint should be order before others;
				if (ListUtil.isEmpty(sortedFCLBps)) {
					sortedFCLBps.add(bp);
				} else {
					boolean isadded = false;
					int pos = 0;
					for (String sortedfclbp : sortedFCLBps) {
						if (sortedfclbp.compareTo(bp) >= 0) {
							// add immediately befor the current element.
							sortedFCLBps.add(pos, bp);
							isadded = true;
							// The break is required: the list was just modified inside its own
							// for-each loop, and the next iteration would throw
							// ConcurrentModificationException.
							break;
						}
						pos++;
					}
					if (!isadded) {
						sortedFCLBps.add(bp);
					}
				}
			} else {
				if (ListUtil.isEmpty(sortedOthBps)) {
					sortedOthBps.add(bp);
				} else {
					boolean isadded = false;
					int pos = 0;
					for (String sortedothbp : sortedOthBps) {
						if (sortedothbp.compareTo(bp) >= 0) {
							sortedOthBps.add(pos, bp);
							isadded = true;
							// The break is required for the same reason as in the FCL branch: the
							// list was modified during its own iteration.
							break;
						}
						pos++;
					}
					if (!isadded) {
						sortedOthBps.add(bp);
					}
				}
			}
		}
		sortedFCLBps.addAll(sortedOthBps);
		return sortedFCLBps;
	}

	/**
	 * Copies the array into a list and delegates to the list overload, so both overloads return
	 * the same ordering.
	 */
	private List<String> doOrderBreakpoints(String[] bps, Map fclCtnTypeCacheMap) {
		List<String> bplst = new ArrayList<String>();
		for (int i = 0; i < bps.length; i++) {
			bplst.add(bps[i]);
		}
		return doOrderBreakpoints(bplst, fclCtnTypeCacheMap);
	}

	/**
	 * Builds a fresh result table model. Change firing is turned off while rows are appended and
	 * turned back on after the last row. Every row shares one ordered breakpoint array, so column
	 * N means the same breakpoint in each row.
	 */
	private void refreshResult(List<BuyingTariffSearchResultSetDto> resultSetDtoList,
			BuyingTariffSearchCriteriaDto criteriaDto) throws BusinessException {
		SDormerexTableModel listSearchResultModel = buyingTariffSearchModel.resetNewSearchResultListModel();
		listSearchResultModel.setFireChanged(false);
		{
			// Order by surcount ascending order
			List<BuyingTariffSearchResultSetDto> orderResultSetDtoList = new ArrayList<BuyingTariffSearchResultSetDto>();
			// Gathers the union of breakpoints across all rows in first-seen order. Three per row
			// is only the starting capacity; the list grows as needed.
			List<String> allBreakpoints = new ArrayList<String>(resultSetDtoList.size() * 3);
			for (BuyingTariffSearchResultSetDto searchResultSetDto : resultSetDtoList) {
				String[] bps = searchResultSetDto.getBreakpoints();
				for (String bp : bps) {
					if (!allBreakpoints.contains(bp)) {
						allBreakpoints.add(bp);
					}
				}
				// Insertion sort by sur_rate warning count ascending, using lessOrEqual; see that
				// method for how ties are placed.
				if (ListUtil.isEmpty(orderResultSetDtoList)) {
					orderResultSetDtoList.add(searchResultSetDto);
				} else {
					boolean isadded = false;
					int pos = 0;
					for (BuyingTariffSearchResultSetDto orderDto : orderResultSetDtoList) {
						if (lessOrEqual(searchResultSetDto, orderDto)) {
							orderResultSetDtoList.add(pos, searchResultSetDto);
							isadded = true;
							// Leaves the loop at once because the list was changed during
							// iteration.
							break;
						}
						pos++;
					}
					if (!isadded) {
						orderResultSetDtoList.add(searchResultSetDto);
					}
				}
			}
			allBreakpoints = doOrderBreakpoints(allBreakpoints, criteriaDto.getFclBPMap());
			String[] _bps = allBreakpoints.toArray(new String[allBreakpoints.size()]);
			long t1 = System.currentTimeMillis();
			for (BuyingTariffSearchResultSetDto searchResultSetDto : orderResultSetDtoList) {
				BuyingTariffSearchResultModel resultModel = new BuyingTariffSearchResultModel();
				dealWithRates(resultModel, searchResultSetDto, _bps);
				// A non-empty DPA city takes precedence for the delivery place. Its country is
				// then copied as well, even if that country is empty.
				if (StringUtils.isEmpty(searchResultSetDto.getDpacity())) {
					resultModel.setDevryctry(searchResultSetDto.getDevryctry());
					resultModel.setDevrycity(searchResultSetDto.getDevrycity());
				} else {
					resultModel.setDevryctry(searchResultSetDto.getDpactry());
					resultModel.setDevrycity(searchResultSetDto.getDpacity());
				}
				resultModel.setVchdrunid(searchResultSetDto.getVchdrunid());
				resultModel.setOftsno(searchResultSetDto.getOftsno());
				resultModel.setPolctry(searchResultSetDto.getPolctry());
				resultModel.setPolcity(searchResultSetDto.getPolcity());
				resultModel.setPodctry(searchResultSetDto.getPodctry());
				resultModel.setPodcity(searchResultSetDto.getPodcity());
				// The same precedence as for delivery: a non-empty OPA city replaces the receipt
				// place city and country.
				if (StringUtils.isEmpty(searchResultSetDto.getOpacity())) {
					resultModel.setPorctry(searchResultSetDto.getPorctry());
					resultModel.setPorcity(searchResultSetDto.getPorcity());
				} else {
					resultModel.setPorctry(searchResultSetDto.getOpactry());
					resultModel.setPorcity(searchResultSetDto.getOpacity());
				}
				resultModel.setVia(searchResultSetDto.getFreetextofvia());
				resultModel.setTsp(searchResultSetDto.getFreetextoftsp());
				resultModel.setValidfrom(searchResultSetDto.getOftvalidfrom());
				resultModel.setEffectiveto(searchResultSetDto.getOftvalidto());
				resultModel.setAgreementno(searchResultSetDto.getAgreementno());
				resultModel.setCommodity(searchResultSetDto.getCommgroup());
				resultModel.setSrvstring(searchResultSetDto.getSrvstring());
				resultModel.setCustomer(searchResultSetDto.getCustomer());
				resultModel.setTariffno(searchResultSetDto.getTariffno());
				resultModel.setAgreementno(searchResultSetDto.getAgreementno());
				resultModel.setVendorid(searchResultSetDto.getVendorid());
				resultModel.setStatus(searchResultSetDto.getStatus());
				resultModel.setIntrmk(searchResultSetDto.getIntrmk());
				resultModel.setExtrmk(searchResultSetDto.getExtrmk());
				resultModel.setMovetype(searchResultSetDto.getMovetype());
				resultModel.setBps(_bps);
				// Each warning is localized with its parameters and ends with a newline. Because
				// of that newline, the notes and the warn flag are set exactly when the warning
				// list is non-empty. The warning list and each parameter list must not be null.
				List<BuyingTariffSearchResultSetWarningDto> warnDtoLst = searchResultSetDto.getWarnings();
				StringBuffer sb = new StringBuffer();
				for (BuyingTariffSearchResultSetWarningDto warnDto : warnDtoLst) {
					String msg = LocaleFactory.getLocaleResource("ratemgmt.buyingrate", warnDto.getMsg(), warnDto
							.getMsgParams().toArray(new String[0]));
					sb.append(msg + "\n");
				}
				if (StringUtil.isNotEmpty(sb.toString())) {
					resultModel.setWarningnotes(sb.toString());
					resultModel.setWarn(true);
				}
				// The three breakdown tables are filled before the row is appended, so a row is
				// complete when it enters the table.
				importBreakdownCharges(resultModel, searchResultSetDto, criteriaDto);
				listSearchResultModel.appendRow(resultModel);
			}
			long t2 = System.currentTimeMillis();
			if (tracer.isInfoEnabled()) {
				tracer.logInfo("Result Model Init cost:" + (t2 - t1) + "Ms");
			}
			listSearchResultModel.setFireChanged(true);
			// Runs after firing is re-enabled and uses the same merged breakpoint array that was
			// given to every row.
			buyingTariffSearchView.refreshSummaryColumns(_bps);
		}

	}

	/**
	 * Copies the DTO's positional rates onto the model's columns in the shared order. Each DTO
	 * rate (i+1) belongs to the DTO's own breakpoint i. With DTO breakpoints [B, A] and shared [A,
	 * B, X], model rate1 gets DTO rate2, rate2 gets rate1, and rate3 is left untouched. The index
	 * advances even when there is no match, which keeps the columns aligned.
	 */
	private void dealWithRates(BuyingTariffSearchResultModel resultModel,
			BuyingTariffSearchResultSetDto searchResultSetDto, String[] bps) {
		int index = 1;
		String[] oftBps = searchResultSetDto.getBreakpoints();
		for (String bp : bps) {
			for (int i = 0; i < oftBps.length; i++) {
				if (bp.equals(oftBps[i])) {
					ClassUtilities.setPropertyValue(resultModel, "rate" + index, ClassUtilities.getPropertyValue(
							searchResultSetDto, "rate" + (i + 1)));
					break;
				}
			}
			index++;
		}
	}

	/**
	 * Stores the breakpoint-to-rate map on the row with pubBpRateMap; the tick handler later reads
	 * it back through gotBpRateMap. breakpointN and rateN are then filled for each shared
	 * position. Positions this charge lacks are set to null explicitly, so no stale value stays in
	 * that column.
	 */
	private void dealWithBreakdownRates(BuyingTariffBreakdownModel resultModel,
			BuyingTariffSearchResultSetRateDto rateDto, String[] bps) {
		Map<String, BigDecimal> rateMap = rateDto.mapBpRate();
		resultModel.pubBpRateMap(rateMap);
		int rateidx = 1;
		for (String bp : bps) {
			if (rateMap.containsKey(bp)) {
				BigDecimal rate = rateMap.get(bp);
				ClassUtilities.setPropertyValue(resultModel, "breakpoint" + rateidx, bp);
				ClassUtilities.setPropertyValue(resultModel, "rate" + rateidx, rate);
			} else {
				ClassUtilities.setPropertyValue(resultModel, "breakpoint" + rateidx, null);
				ClassUtilities.setPropertyValue(resultModel, "rate" + rateidx, null);
			}
			rateidx++;
		}
	}

	/**
	 * The three sections follow the same pattern. Each resets its table with firing off, merges
	 * the breakpoint keys of all its charges, orders them, and stores the order on the row for the
	 * selection-changed command. It then adds one breakdown row per charge, copying the plain
	 * properties before the rates. Current and future charges start selected; optional charges
	 * start unselected.
	 */
	private void importBreakdownCharges(BuyingTariffSearchResultModel resultModel,
			BuyingTariffSearchResultSetDto searchResultSetDto, BuyingTariffSearchCriteriaDto criteriaDto) {
		SDormerexTableModel listCurrentBreakdownModel = resultModel.getListCurrentBreakdownModel();
		listCurrentBreakdownModel.setFireChanged(false);
		listCurrentBreakdownModel.reset();
		List<BuyingTariffSearchResultSetRateDto> rateDtos = searchResultSetDto.getCurrentCharges();
		List<String> allCurrBps = new ArrayList<String>();
		for (BuyingTariffSearchResultSetRateDto rateDto : rateDtos) {
			Map<String, BigDecimal> m = rateDto.mapBpRate();
			String[] bps = m.keySet().toArray(new String[0]);
			for (String bp : bps) {
				if (!allCurrBps.contains(bp)) {
					allCurrBps.add(bp);
				}
			}
		}
		// The union of map keys is re-ordered here, so the key order returned by mapBpRate does
		// not affect the columns.
		List<String> bplst = doOrderBreakpoints(allCurrBps, criteriaDto.getFclBPMap());
		String[] orderbps = bplst.toArray(new String[bplst.size()]);
		resultModel.setCurrentbps(orderbps);
		for (BuyingTariffSearchResultSetRateDto rateDto : rateDtos) {
			BuyingTariffBreakdownModel breakdownModel = new BuyingTariffBreakdownModel(buyingTariffSearchModel);
			ObjectUtilities.clonePlainProperties(rateDto, breakdownModel);
			dealWithBreakdownRates(breakdownModel, rateDto, orderbps);
			breakdownModel.setSelect(true);
			listCurrentBreakdownModel.appendRow(breakdownModel);
		}
		listCurrentBreakdownModel.setFireChanged(true);

		SDormerexTableModel listFutureBreakdownModel = resultModel.getListFutureBreakdownModel();
		listFutureBreakdownModel.setFireChanged(false);
		listFutureBreakdownModel.reset();
		List<BuyingTariffSearchResultSetRateDto> rateFutureDtos = searchResultSetDto.getFutureCharges();
		List<String> allFutureBps = new ArrayList<String>();
		for (BuyingTariffSearchResultSetRateDto rateDto : rateFutureDtos) {
			Map<String, BigDecimal> m = rateDto.mapBpRate();
			String[] bps = m.keySet().toArray(new String[0]);
			for (String bp : bps) {
				if (!allFutureBps.contains(bp)) {
					allFutureBps.add(bp);
				}
			}
		}
		bplst = doOrderBreakpoints(allFutureBps, criteriaDto.getFclBPMap());
		orderbps = bplst.toArray(new String[bplst.size()]);
		resultModel.setFuturebps(orderbps);
		for (BuyingTariffSearchResultSetRateDto rateDto : rateFutureDtos) {
			BuyingTariffBreakdownModel breakdownModel = new BuyingTariffBreakdownModel(buyingTariffSearchModel);
			ObjectUtilities.clonePlainProperties(rateDto, breakdownModel);
			dealWithBreakdownRates(breakdownModel, rateDto, orderbps);
			breakdownModel.setSelect(true);
			listFutureBreakdownModel.appendRow(breakdownModel);
		}
		listFutureBreakdownModel.setFireChanged(true);

		SDormerexTableModel listOptionalBreakdownModel = resultModel.getListOptionalBreakdownModel();
		listOptionalBreakdownModel.setFireChanged(false);
		listOptionalBreakdownModel.reset();
		List<BuyingTariffSearchResultSetRateDto> rateOptionalDtos = searchResultSetDto.getOptionalCharges();
		List<String> allOptionalBps = new ArrayList<String>();
		for (BuyingTariffSearchResultSetRateDto rateDto : rateOptionalDtos) {
			Map<String, BigDecimal> m = rateDto.mapBpRate();
			String[] bps = m.keySet().toArray(new String[0]);
			for (String bp : bps) {
				if (!allOptionalBps.contains(bp)) {
					allOptionalBps.add(bp);
				}
			}
		}
		bplst = doOrderBreakpoints(allOptionalBps, criteriaDto.getFclBPMap());
		orderbps = bplst.toArray(new String[bplst.size()]);
		resultModel.setOptionalbps(orderbps);
		for (BuyingTariffSearchResultSetRateDto rateDto : rateOptionalDtos) {
			BuyingTariffBreakdownModel breakdownModel = new BuyingTariffBreakdownModel(buyingTariffSearchModel);
			ObjectUtilities.clonePlainProperties(rateDto, breakdownModel);
			dealWithBreakdownRates(breakdownModel, rateDto, orderbps);
			// Optional charges start unticked. Their rates reach the summary only when
			// optionalBreakdownChargeTickChanged runs after a tick.
			breakdownModel.setSelect(false);
			listOptionalBreakdownModel.appendRow(breakdownModel);
		}
		listOptionalBreakdownModel.setFireChanged(true);
	}

	/**
	 * Copies the model's criteria into a new DTO. The tariff shipment type is sent both as load
	 * term and as tariffshipmenttype. Move types and container size types come from the list
	 * getters.
	 */
	private BuyingTariffSearchCriteriaDto createCriteriaDto() {
		BuyingTariffSearchCriteriaDto criteriaDto = new BuyingTariffSearchCriteriaDto();
		criteriaDto.setFromCity(buyingTariffSearchModel.getFromcity());
		criteriaDto.setFromCtry(buyingTariffSearchModel.getFromcountry());
		criteriaDto.setToCtry(buyingTariffSearchModel.getTocountry());
		criteriaDto.setToCity(buyingTariffSearchModel.getTocity());
		criteriaDto.setValidFrom(buyingTariffSearchModel.getValiddatefrom());
		criteriaDto.setValidTo(buyingTariffSearchModel.getValiddateto());
		criteriaDto.setAgreementNo(buyingTariffSearchModel.getRateagrno());
		criteriaDto.setAgreementType(buyingTariffSearchModel.getType());
		criteriaDto.setRateType(buyingTariffSearchModel.getSubtype());
		criteriaDto.setLoadTerm(buyingTariffSearchModel.getTariffshipmenttype());
		criteriaDto.setContainerType(buyingTariffSearchModel.getContainertype());
		criteriaDto.setTxtInRemark(buyingTariffSearchModel.getTextinnotes());
		criteriaDto.setMovetype(buyingTariffSearchModel.gotListmovetype());
		criteriaDto.setVendor(buyingTariffSearchModel.getTariffcarrier());
		criteriaDto.setTspCtry(buyingTariffSearchModel.getTspcountry());
		criteriaDto.setTspCity(buyingTariffSearchModel.getTspcity());
		criteriaDto.setViaCtry(buyingTariffSearchModel.getViacountry());
		criteriaDto.setViaCity(buyingTariffSearchModel.getViacity());
		criteriaDto.setTariffshipmenttype(buyingTariffSearchModel.getTariffshipmenttype());
		criteriaDto.setCntrsizetype(buyingTariffSearchModel.gotListcntrsizetype());
		return criteriaDto;
	}

	protected void loadData(PrimaryKey pk, boolean blnLockflag) {

	}

	/**
	 * Discards all criteria and results by installing a new, empty model and refreshing the view.
	 */
	private void doCancel() {
		buyingTariffSearchModel = new BuyingTariffSearchModel();
		setModel(buyingTariffSearchModel);
		buyingTariffSearchView.refresh();
	}

	/**
	 * Builds the popup parameters from the selected row: keys "vchdrunid" and "oftsno", each left
	 * out when null. With no model or no selected row, the map is empty.
	 */
	private Map getParamMap() {
		Map paramMap = new HashMap();
		if (null != buyingTariffSearchModel) {
			BuyingTariffSearchResultModel resultModel = buyingTariffSearchModel.getCurrSearchResultModel();
			if (null != resultModel) {
				Long vchdrUnid = resultModel.getVchdrunid();
				if (null != vchdrUnid) {
					paramMap.put("vchdrunid", vchdrUnid);
				}
				Integer oftSno = resultModel.getOftsno();
				if (null != oftSno) {
					paramMap.put("oftsno", oftSno);
				}
			}
		}

		return paramMap;
	}

	/**
	 * Adjusts the selected summary row by one optional charge. Each of its breakpoint rates is
	 * added to the matching rateN when ticked and subtracted when unticked, so ticking and
	 * unticking restores the total. The index follows the row's shared breakpoint array from 1,
	 * matching the rateN properties. Row 0 of the current breakdown table must exist, because it
	 * supplies the base rates.
	 */
	public void optionalBreakdownChargeTickChanged() {
		BuyingTariffSearchResultModel currsummary = buyingTariffSearchModel.getCurrSearchResultModel();
		if (currsummary == null) {
			return;
		}
		BuyingTariffBreakdownModel seloptbreakdown = currsummary.getSelOptionalBreakdownModel();
		if (seloptbreakdown == null) {
			return;
		}
		Map<String, BigDecimal> bpratemap = seloptbreakdown.gotBpRateMap();
		String chgcode = seloptbreakdown.getChrgcode();
		BuyingTariffBreakdownModel oftbreakdown = (BuyingTariffBreakdownModel) currsummary
				.getListCurrentBreakdownModel().get(0);
		Map oftrateMap = oftbreakdown.gotBpRateMap();
		String[] bps = currsummary.getBps();
		int bpidx = 1;
		if (seloptbreakdown.getSelect()) {
			for (String bp : bps) {
				if (bpratemap.containsKey(bp)) {
					BigDecimal ratevalue = bpratemap.get(bp);
					try {
						BigDecimal _ratevalue = (BigDecimal) ClassUtilities.getPropertyValue(currsummary, "rate"
								+ bpidx);
						// For CAF the value is a percentage of the base rate at the same
						// breakpoint. The percentage is rounded to two decimals before
						// multiplying: 12.345 becomes 0.12, and times 1500 gives 180.00.
						if ("CAF".equals(chgcode)) {
							BigDecimal oftvalue = (BigDecimal) oftrateMap.get(bp);
							ratevalue = ratevalue.divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
							ratevalue = ratevalue.multiply(oftvalue);
						}
						// A null summary rate or base rate throws here. The catch below only
						// prints it, so that breakpoint stays unchanged and the loop goes on.
						_ratevalue = _ratevalue.add(ratevalue);
						ClassUtilities.setPropertyValue(currsummary, "rate" + bpidx, _ratevalue);
						// One model change is fired per updated property, named
						// "currSearchResultModel.rateN".
						buyingTariffSearchModel.fireModelChange(0, 
								"currSearchResultModel.rate" + bpidx);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				bpidx++;
			}
		} else {
			for (String bp : bps) {
				if (bpratemap.containsKey(bp)) {
					BigDecimal ratevalue = bpratemap.get(bp);
					try {
						BigDecimal _ratevalue = (BigDecimal) ClassUtilities.getPropertyValue(currsummary, "rate"
								+ bpidx);
						if ("CAF".equals(chgcode)) {
							BigDecimal oftvalue = (BigDecimal) oftrateMap.get(bp);
							ratevalue = ratevalue.divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
							ratevalue = ratevalue.multiply(oftvalue);
						}
						// Mirrors the ticked branch with the same CAF conversion, so unticking
						// removes exactly the amount that ticking added.
						_ratevalue = _ratevalue.subtract(ratevalue);
						ClassUtilities.setPropertyValue(currsummary, "rate" + bpidx, _ratevalue);
						buyingTariffSearchModel.fireModelChange(0, 
								"currSearchResultModel.rate" + bpidx);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				bpidx++;
			}
		}
	}

	/**
	 * Matches the action string against each branch; unknown actions are ignored. A
	 * BusinessException from any branch is logged and shown, and popup failures are wrapped as
	 * BusinessException so they reach that same handler.
	 */
	protected void doCommand(String action, Map mapArgs) {
		try {
			if ("CONTROLLER_ID_SHOW_ADD_MARGIN".equals(action)) {
				doShowAddMarginPage();
			} else if ("CONTROL_ID_SEARCH".equals(action)) {
				doSearchTariff();
			} else if (CONTROLLER_ID_SELECTION_CHANGED.equals(action)) {
				// Rebuilds the breakdown columns from the breakpoint orders stored on the selected
				// row by importBreakdownCharges. A null order leaves that table's columns as they
				// are.
				BuyingTariffSearchResultModel currmodel = buyingTariffSearchModel.getCurrSearchResultModel();
				if (currmodel != null) {
					if (currmodel.getCurrentbps() != null) {
						buyingTariffSearchView.refreshCurrentChargeColumns(currmodel.getCurrentbps());
					}
					if (currmodel.getFuturebps() != null) {
						buyingTariffSearchView.refreshFutureChargeColumns(currmodel.getFuturebps());
					}
					if (currmodel.getOptionalbps() != null) {
						buyingTariffSearchView.refreshOptionalChargeColumns(currmodel.getOptionalbps());
					}
				}
			} else if ("CONTROLLER_ID_TICK_BREAKDOWN_CHANGE".equals(action)) {
				optionalBreakdownChargeTickChanged();
			} else if ("COMMAND_CANCEL".equals(action)) {
				doCancel();
			} else if ("CONTROLLER_ID_LOCAL_CHARGE_SEARCH".equals(action)) {
				try {
					// Opens the local charge search, passing the selected row's keys from
					// getParamMap under the init parameter action.
					LocalChargeSearchController _popupcontrol = (LocalChargeSearchController) ShortCutLoad
							.getInstance().popupNewPlugInByController(
									LocalChargeSearchController.class.getName(),
									this,
									"CONTROLLER_ID_POPUP_INIT_PARAM",
									getParamMap());
				} catch (Exception e) {
					e.printStackTrace();
					throw new BusinessException(e);
				}
			} else if ("CONTROLLER_ID_LOCAL_SERVICE_SEARCH".equals(action)) {
				try {
					LocalServiceSearchController _popupcontrol = (LocalServiceSearchController) ShortCutLoad
							.getInstance().popupNewPlugInByController(
									LocalServiceSearchController.class.getName(),
									this,
									"CONTROLLER_ID_POPUP_INIT_PARAM",
									getParamMap());
				} catch (Exception e) {
					e.printStackTrace();
					throw new BusinessException(e);
				}
			} else if (CONTROLLER_ID_LOAD_INTRMK.equals(action)) {
				loadOftRemark(true);
			} else if (CONTROLLER_ID_LOAD_EXTRMK.equals(action)) {
				loadOftRemark(false);
			} 
		} catch (BusinessException e) {
			tracer.logError(ObjectUtilities.printExceptionStack(e));
			MessageHelper.showSysException(e);
		}
	}

	/**
	 * Loads a remark lazily and caches it on the selected row, so a row must be selected. The
	 * manager is asked only when the cached remark is empty. An empty answer is stored as a single
	 * space, and the result is handed to the view's remark field.
	 */
	private void loadOftRemark(boolean isIntrmk) throws BusinessException {
		BuyingTariffSearchResultModel currentModel = this.buyingTariffSearchModel.getCurrSearchResultModel();
		String remark = null;
		if (isIntrmk) {
			remark = currentModel.getIntrmk();
		} else {
			remark = currentModel.getExtrmk();
		}
		if (StringUtil.isEmpty(remark)) {
			Long vchdrUnid = currentModel.getVchdrunid();
			Integer oftsno = currentModel.getOftsno();
			remark = this.buyingTariffManager.loadOftRemark(vchdrUnid, oftsno, isIntrmk);
			if (StringUtil.isEmpty(remark)) {
				remark = " ";
			}
			if (isIntrmk) {
				currentModel.setIntrmk(remark);
			} else {
				currentModel.setExtrmk(remark);
			}
		}

		this.buyingTariffSearchView.remark = remark;
	}

	/**
	 * Writes the record count into the view's lblOftRows label: 0 or less shows "No records.", 1
	 * shows "1 record." and 3 shows "3 records.". Nothing happens if the component is missing or
	 * is not a JLabel.
	 */
	private void refreshOftRows(int oftRows) {
		JComponent lblOftRows = buyingTariffSearchView.getComponentRegistration().getComponent("lblOftRows");
		if (lblOftRows != null && lblOftRows instanceof JLabel) {
			if (oftRows <= 0) {
				((JLabel) lblOftRows).setText("No records.");
			} else {
				((JLabel) lblOftRows).setText(oftRows + " record" + (oftRows > 1 ? "s" : "") + ".");
			}
		}
	}
	
	/**
	 * Action strings that doCommand matches for the selection-changed and remark-loading branches.
	 */
	public static final String CONTROLLER_ID_SELECTION_CHANGED = "loadBreakdown";

	public static final String CONTROLLER_ID_LOAD_INTRMK = "loadintrmk";
	public static final String CONTROLLER_ID_LOAD_EXTRMK = "loadextrmk";
	
	/**
	 * Must be set before a search or remark load, because both call the manager without a null
	 * check.
	 */
	public void setBuyingTariffManager(BuyingTariffManager buyingTariffManager) {
		this.buyingTariffManager = buyingTariffManager;
	}

	/**
	 * Must be set before a search, and before any BusinessException reaches doCommand's handler,
	 * because it is used without a null check.
	 */
	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}
}
