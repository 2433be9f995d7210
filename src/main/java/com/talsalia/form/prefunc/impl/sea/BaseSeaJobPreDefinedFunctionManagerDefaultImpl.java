/*
 * Implements the sea-job report functions: building container-quantity and vessel/voyage strings,
 * loading container, cargo, revenue and cost rows, and grouping container row maps while attaching
 * and summing their cargo items. The query methods resolve a named query through daoMetaManager,
 * run it with daoExecutor, and log DAO failures with tracer before rethrowing them wrapped. All
 * three collaborators come from the setters and must be set before any query method runs. The
 * grouping methods key a ListOrderedMap so groups keep first-seen order, copy the first row of
 * each group, and fold later rows into it with calculateRowContInfo. Cargo lists are attached
 * under the itemsWithSameCtnType key.
 */
package com.talsalia.form.prefunc.impl.sea;

import com.dormerex.als.appconst.ShipType;
import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.dao.interfaces.IDAOForContainer;
import com.dormerex.als.server.common.business.BizRule;
import com.dormerex.report.ReportHelper;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionAppException;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException;
import com.talsalia.form.prefunc.impl.BasePreDefinedFunctionManagerDefaultImpl;
import com.talsalia.form.prefunc.sea.BaseSeaJobPreDefinedFunctionManager;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;
import com.talsalia.mkernel.dao.DAOExecutor;
import com.talsalia.mkernel.dao.exceptions.DAORuntimeException;
import com.talsalia.mkernel.dao.metas.DAOBaseMeta;
import com.talsalia.mkernel.dao.metas.DAOQueryMeta;
import com.talsalia.mkernel.dao.utilities.DAOMetaManager;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ObjectUtilities;
import com.talsalia.mkernel.utilities.StringUtilities;
import com.talsalia.mkernel.utilities.math.MathUtilities;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.map.ListOrderedMap;
import org.apache.commons.lang.StringUtils;

public class BaseSeaJobPreDefinedFunctionManagerDefaultImpl extends
		BasePreDefinedFunctionManagerDefaultImpl implements
		BaseSeaJobPreDefinedFunctionManager {

	/**
	 * Runs the named queries loaded from daoMetaManager; it stays null until setDaoExecutor is
	 * called.
	 */
	private DAOExecutor daoExecutor;
	private DAOMetaManager daoMetaManager;
	private TraceProducer tracer;

	/**
	 * Key read from dataSource.getParams() by the printContainerQuantity overload that takes no
	 * explicit unid.
	 */
	private static String PARAM_UNID = "unid";
	/**
	 * Joins container type and quantity, as in "20GP X 2" when wrapped in spaces or "20GPX2" when
	 * not.
	 */
	private static String SEPARATER = "X";
	private static String SEPARATERWITHSPACE = " X ";
	/**
	 * Output key holding how many distinct container rows were folded into a grouped map, starting
	 * at 1 for the group's first row.
	 */
	private static String OUTPUT_FIELDS_COUNT = "counter";
	/**
	 * Output key under which the list of cargo item maps attached to a container, or merged into a
	 * group, is stored.
	 */
	private static String OUTPUT_FIELDS_ITEMS_WITH_SAME_CTNTYPE = "itemsWithSameCtnType";
	private static String KEY = "key";

	@Override
	public String printVesselVoyage(String vesselName, String voyageName,
			String seperator, DataAnalysisDataExecutorDto dataSource)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {

		// Quotes are stripped so a separator such as "\"/\"" becomes "/". With vessel "EVER" and
		// voyage "012" the method returns "EVER/012". An empty vessel yields null even when a
		// voyage is given, and an empty voyage yields just the vessel name.
		seperator = StringUtils.replace(seperator, "\"", "");
		String printResult = null;
		if (!StringUtils.isEmpty(vesselName)) {

			printResult = vesselName;

			if (!StringUtils.isEmpty(voyageName)) {
				printResult = printResult + StringUtilities.replaceNull(seperator) + voyageName;
			}
		}

		return printResult;
	}

	@Override
	public String printContainerQuantity(Long unid, String seperator,
			boolean reversePrintOrder, DataAnalysisDataExecutorDto dataSource)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {

		// Passes a null pattern, so the four-argument overload prints quantities with plain
		// toString.
		return printContainerQuantity(unid, seperator, null,
				reversePrintOrder, dataSource);
	}

	@Override
	public String printContainerQuantityWithSpace(Long unid,
			String seperator,  boolean reversePrintOrder,
			DataAnalysisDataExecutorDto dataSource)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {
	    try {

            String seperators[];
            // A separator longer than one character is split on "|" and must give at least three
            // parts whenever types 2 to 4 are present. A one-character separator is repeated for
            // all three gaps. A null separator fails here with a NullPointerException.
            if (seperator.length() > 1) {
                seperators = StringUtilities.splitStringToArray(seperator, "|");
            } else {
                    seperators = new String[] { seperator, seperator, seperator };
            }

            DAOBaseMeta queryMeta = daoMetaManager.loadMeta("loadContainerQuantity");
            queryMeta.setParameters(new Object[] { unid });

            Collection queryResult = daoExecutor.executeQuery((DAOQueryMeta) queryMeta);
            StringBuffer sb = new StringBuffer();
            Integer partOf = null;
            if (!CollectionUtils.isEmpty(queryResult)) {

                // Only the first row of the query result is read. It carries up to four
                // type/quantity/part-of column sets with the suffixes 1 to 4.
                Map rowMap = (Map) queryResult.iterator().next();

                for (int i = 1; i < 5; i++) {

                    partOf = (Integer) rowMap.get("ispartof" + i);

                    String ctnType = (String) rowMap
                                    .get("ctntype" + i);
                    Integer ctnQuantity = (Integer) rowMap
                                    .get("ctnqty" + i);
                    String ctnQuantityStr = "";

                    if (ctnQuantity != null) {
                            ctnQuantityStr = ctnQuantity
                                            .toString();
                    }

                    if (!StringUtils.isEmpty(ctnType)) {

                            if (i > 1) {

                                // Type i is preceded by seperators[i-2], so the gaps before types
                                // 2, 3 and 4 use parts 0, 1 and 2. The separator is appended
                                // whenever the type is present, even when its quantity is blank.
                                String subSeperator = seperators[i - 2];

                                // A literal backslash-n typed in the separator is turned into a
                                // real line break.
                                if (StringUtils.equals("\\n", subSeperator)) {
                                	subSeperator = "\n";
                                }

                                sb.append(subSeperator);
                            }

                            // A type with no quantity adds only its separator. With types 20GP/2
                            // and 40HC/1 and separator ",", the output is "20GP X 2,40HC X 1", or
                            // "2 X 20GP,1 X 40HC" when reversed. A part-of flag of 1 prefixes
                            // "PART OF ".
                            if (!StringUtilities.isEmptyOrBlankString(ctnQuantityStr)) {
								if(partOf != null && partOf == 1){
									sb.append("PART OF ");
								}
								if (reversePrintOrder) {
									sb.append(ctnQuantityStr);
									sb.append(" " + SEPARATER + " ");
									sb.append(ctnType);
								} else {
									sb.append(ctnType);
									sb.append(" " + SEPARATER + " ");
									sb.append(ctnQuantityStr);
								}
							}
						}
					}
				}
				return sb.toString();
			} catch (DAORuntimeException e) {
				tracer.logError(ObjectUtilities.printExceptionStack(e));
				throw new PreDefinedFunctionRuntimeException(e);
			}
	}

	@Override
	public String printContainerQuantity(String seperator,
			DataAnalysisDataExecutorDto dataSource)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {

		return printContainerQuantity(seperator, null, dataSource);
	}

	@Override
	public String printContainerQuantity(String seperator, String pattern,
			DataAnalysisDataExecutorDto dataSource)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {

		try {

			String seperators[];
			// The first three characters are used one by one, so a multi-character separator must
			// be at least three characters long or indexing fails.
			if (seperator.length() > 1) {

				char[] seperatorChars = seperator.toCharArray();

				seperators = new String[] {
						String.valueOf(seperatorChars[0]),
						String.valueOf(seperatorChars[1]),
						String.valueOf(seperatorChars[2]) };
			} else {
				seperators = new String[] { seperator, seperator, seperator };
			}

			DAOBaseMeta queryMeta = daoMetaManager
					.loadMeta("loadContainerQuantity");
			// The job id comes from the data source parameters, not from an argument.
			queryMeta.setParameters(new Object[] { dataSource.getParams().get(
					PARAM_UNID) });

			Collection queryResult = daoExecutor
					.executeQuery((DAOQueryMeta) queryMeta);

			StringBuffer sb = new StringBuffer();

			if (!CollectionUtils.isEmpty(queryResult)) {

				Map rowMap = (Map) queryResult.iterator().next();

				// Only column sets 1 to 3 are read here. Type i is preceded by seperators[i-1], so
				// the first separator character is never used.
				for (int i = 1; i < 4; i++) {

					String ctnType = (String) rowMap.get("ctntype" + i);

					Integer ctnQuantity = (Integer) rowMap.get("ctnqty" + i);

					String ctnQuantityStr = "";

					if (ctnQuantity != null) {

						if (StringUtils.isEmpty(pattern)) {
							ctnQuantityStr = ctnQuantity.toString();
						} else {
							ctnQuantityStr = ReportHelper
									.formatBigDecimal2String(ctnQuantity,
											pattern);
						}
					}

					if (!StringUtils.isEmpty(ctnType)) {

						if (i > 1) {

							sb.append(seperators[i - 1]);
						}

						// Quantity then "X" then type, with no spaces. Separator ";" gives
						// "2X20GP;1X40HC", and a missing quantity gives just "X40HC".
						sb.append(ctnQuantityStr);
						sb.append("X");
						sb.append(ctnType);
					}
				}
			}

			return sb.toString();

		} catch (DAORuntimeException e) {

			tracer.logError(ObjectUtilities.printExceptionStack(e));
			throw new PreDefinedFunctionRuntimeException(e);
		}
	}

	@Override
	/**
	 * Load container information for the report.
	 */
	public List loadContainer(String shpType, Long jobUnid,
			DataAnalysisDataExecutorDto dataSource)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {

		// The dataSource argument is not used; jobUnid and shpType are handed straight to
		// ReportHelper.
		return ReportHelper.queryContainerForReport(jobUnid, shpType);
	}

	/**
	 * Appends each matching cargo item to this one container's itemsWithSameCtnType list, creating
	 * the list on first match. A container with seaitem_sno matches cargo items by sno; otherwise
	 * it matches them by job_unid. Repeated calls on the same container append the same items
	 * again.
	 */
	private void combineCargoItem2Container(List cargoItems,
			Map containerInfo) {

		Iterator it = cargoItems.iterator();

		while (it.hasNext()) {
			Map cargoItem = (Map) it.next();

			Long jobUnid = (Long) cargoItem.get("job_unid");
			Integer sno = (Integer) cargoItem.get("sno");
			Integer seaContSno = (Integer) containerInfo.get("seaitem_sno");

			if (seaContSno != null) {
				// A cargo item without sno throws a NullPointerException here once the container
				// has a seaitem_sno.
				if (sno.equals(seaContSno)) {
					List _cargoItems = (List) containerInfo
							.get(OUTPUT_FIELDS_ITEMS_WITH_SAME_CTNTYPE);

					if (_cargoItems == null) {

						_cargoItems = new ArrayList();

						containerInfo.put(OUTPUT_FIELDS_ITEMS_WITH_SAME_CTNTYPE,
								_cargoItems);
					}

					_cargoItems.add(cargoItem);
				}
			} else if (jobUnid.equals(containerInfo.get("job_unid"))) {
				List _cargoItems = (List) containerInfo
						.get(OUTPUT_FIELDS_ITEMS_WITH_SAME_CTNTYPE);

				if (_cargoItems == null) {

					_cargoItems = new ArrayList();

					containerInfo.put(OUTPUT_FIELDS_ITEMS_WITH_SAME_CTNTYPE,
							_cargoItems);
				}

				_cargoItems.add(cargoItem);
			}
		}
	}

	/**
	 * Groups container rows by conttype. Only the listed fields are summed; every other field
	 * keeps the first row's value. For rows 20GP weight 10, 40HC weight 5 and 20GP weight 7 with
	 * sumFields {"weight"}, the result is 20GP weight 17 counter 2, then 40HC weight 5 counter 1.
	 * An empty or null input returns null.
	 */
	@Override
	public List mergeContainerWithSameConttype(List containers,
			String[] sumFieldsMap) throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {

		List resultSet = null;

		if (!CollectionUtils.isEmpty(containers)) {

			ListOrderedMap tempContainerRegistry = new ListOrderedMap();

			if (!CollectionUtils.isEmpty(containers)) {

				Iterator it = containers.iterator();

				while (it.hasNext()) {

					Map rawContInfo = (Map) it.next();

					String contType = (String) rawContInfo.get("conttype");

					Map contInfo = (Map) tempContainerRegistry.get(contType);

					if (contInfo == null) {

						contInfo = new HashMap();

						// The first row is copied into a new map, so summing never writes into the
						// caller's row maps.
						contInfo.putAll(rawContInfo);

						tempContainerRegistry.put(contType, contInfo);

						contInfo.put(OUTPUT_FIELDS_COUNT, 1);
					} else {

						calculateRowContInfo(rawContInfo, contInfo,
								sumFieldsMap);

						Integer count = (Integer) contInfo
								.get(OUTPUT_FIELDS_COUNT);

						contInfo.put(OUTPUT_FIELDS_COUNT, count.intValue() + 1);
					}
				}
			}

			resultSet = tempContainerRegistry.valueList();
		}

		return resultSet;
	}

	/**
	 * Attaches merged sea-container/cargo items to each container by unid, then groups containers
	 * by the string print returns for key. Item fields in seaContFields and container fields in
	 * sumFields are summed across the group. With no containers, the cargo list is returned as is.
	 */
	@Override
	public List combineCargoToAttachedContainer(List cargoItems, List containers, List seaContList,
			String key, String[] seaContFields, String[] sumFields,  
			DataAnalysisDataExecutorDto dataSource)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {
		List resultSet = null;
		String keyValue = "";

		if (!CollectionUtils.isEmpty(containers)) {
			ListOrderedMap mergedItems = mergeSeaContToCargo(seaContList, cargoItems);

			Iterator it = containers.iterator();

			while(it.hasNext()){
				Map containerInfo = (Map) it.next();
				Long unid = (Long) containerInfo.get("unid");
				List subList = (List) mergedItems.get(unid);
				// Overwrites the caller's container map entry, with null when no sea-container row
				// names this unid.
				containerInfo.put(OUTPUT_FIELDS_ITEMS_WITH_SAME_CTNTYPE, subList);
			}

			ListOrderedMap tempContainerRegistry = new ListOrderedMap();

			if (!CollectionUtils.isEmpty(containers)) {

				Map containerUnidMap = new HashMap();
				it = containers.iterator();

				while (it.hasNext()) {

					Map rawContInfo = (Map) it.next();

					keyValue = print(key, rawContInfo, dataSource);

					Long containerUnid = (Long) rawContInfo.get("unid");

					// This must run before the unid is recorded below, so the check inside sees
					// only earlier rows. A container unid that appears again is then neither
					// counted nor summed twice.
					sortByKeyAndCombineCargos(sumFields, seaContFields, keyValue,
							tempContainerRegistry, rawContInfo,
							containerUnidMap);
					if (!containerUnidMap.containsKey(containerUnid)) {
						containerUnidMap.put(containerUnid, containerUnid);
					}
				}
			}
			resultSet = tempContainerRegistry.valueList();
		} else {
			resultSet = cargoItems;
		}

		return resultSet;
	}

	@Override
	public List loadRevenueDataForDamcoBL(Long jobUnid, Integer isDraft)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {
		List resultSet = null;
		String sql = null;
		// String.valueOf turns a null isDraft into "null", so null takes the non-draft branch with
		// the oftprt2/otherprt2 columns. Freight charge codes are kept unless the oftprt column
		// equals 'AA', and others unless the otherprt column does. Rows where those joined columns
		// are null fail both SQL comparisons and drop out.
		if ("1".equals(String.valueOf(isDraft))) {
			sql = "select distinct s.oftprt,s.otherprt,f.isfreightcode,r.chrgcode,r.chrgcode, "
					+ "r.job_unid,r.chrgdesc,r.currcode,r.amtfc,r.ppcc from revenue r "
					+ "left join fmchargecode f on (r.chrgcode = f.chrgcode) "
					+ "left join sea s on (s.job_unid = r.job_unid) where "
					+ "((f.isfreightcode = 1 and s.oftprt <> 'AA') or "
					+ "(f.isfreightcode <> 1 and s.otherprt <> 'AA')) and r.job_unid = ? "
					+ "order by r.chrgcode";
		} else {
			sql = "select distinct s.oftprt2,s.otherprt2,f.isfreightcode,r.chrgcode,r.chrgcode, "
					+ "r.job_unid,r.chrgdesc,r.currcode,r.amtfc,r.ppcc from revenue r "
					+ "left join fmchargecode f on (r.chrgcode = f.chrgcode) "
					+ "left join sea s on (s.job_unid = r.job_unid) where "
					+ "((f.isfreightcode = 1 and s.oftprt2 <> 'AA') or "
					+ "(f.isfreightcode <> 1 and s.otherprt2 <> 'AA')) and r.job_unid = ? "
					+ "order by r.chrgcode";
		}
		List lst = new ArrayList();
		lst.add(jobUnid);
		// The job id is bound as the single positional parameter. A SQLException is logged and
		// rethrown wrapped.
		try {
			resultSet = DAOFactory.getInstance().executeQueryWithoutHeader(
					new DAOMeta(sql, lst));
		} catch (SQLException e) {
			tracer.logError(ObjectUtilities.printExceptionStack(e));
			throw new PreDefinedFunctionRuntimeException(e);
		}
		return resultSet;
	}

	@Override
	public List loadCostDataForDamcoBL(Long jobUnid, Integer isDraft)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {
		List resultSet = null;
		String sql = null;
		// The draft choice and filter mirror loadRevenueDataForDamcoBL, but read the cost table.
		if ("1".equals(String.valueOf(isDraft))) {
			sql = "select distinct s.oftprt,s.otherprt,f.isfreightcode,c.chrgcode,c.job_unid,"
					+ "c.chrgdesc,c.currcode,c.amtfc,c.ppcc from cost c "
					+ "left join fmchargecode f on (c.chrgcode = f.chrgcode) "
					+ "left join sea s on (s.job_unid = c.job_unid) where "
					+ "((f.isfreightcode = 1 and s.oftprt <> 'AA') or "
					+ "(f.isfreightcode <> 1 and s.otherprt <> 'AA')) and c.job_unid = ? "
					+ "order by c.chrgcode";
		} else {
			sql = "select distinct s.oftprt2,s.otherprt2,f.isfreightcode,c.chrgcode,c.job_unid,"
					+ "c.chrgdesc,c.currcode,c.amtfc,c.ppcc from cost c "
					+ "left join fmchargecode f on (c.chrgcode = f.chrgcode) "
					+ "left join sea s on (s.job_unid = c.job_unid) where "
					+ "((f.isfreightcode = 1 and s.oftprt2 <> 'AA') or "
					+ "(f.isfreightcode <> 1 and s.otherprt2 <> 'AA')) and c.job_unid = ? "
					+ "order by c.chrgcode";
		}
		List lst = new ArrayList();
		lst.add(jobUnid);
		try {
			resultSet = DAOFactory.getInstance().executeQueryWithoutHeader(
					new DAOMeta(sql, lst));
		} catch (SQLException e) {
			tracer.logError(ObjectUtilities.printExceptionStack(e));
			throw new PreDefinedFunctionRuntimeException(e);
		}
		return resultSet;
	}

	/**
	 * Folds one container row into its key's group. The first row is shallow-copied, so the group
	 * shares that row's item list, and later merges grow that list in place. A later, unseen unid
	 * merges each sub-item: an item whose sno is already listed has its seaContFields added into
	 * the matching entries, and otherwise it is appended. Its sumFields are then added too, and
	 * the counter rises. Example: unids 1 and 2 with key 20GP, each carrying item sno 5 with pkgs
	 * 3 and 4, and seaContFields {"pkgs"}, give item sno 5 pkgs 7 and counter 2.
	 */
	private void sortByKeyAndCombineCargos(String[] sumFields,
			String[] seaContFields, String keyValue,
			ListOrderedMap tempContainerRegistry, Map rawContInfo,
			Map containerUnidMap) {
		Map contInfo = (Map) tempContainerRegistry.get(keyValue);

		if (contInfo == null) {

			contInfo = new HashMap();

			contInfo.putAll(rawContInfo);

			tempContainerRegistry.put(keyValue, contInfo);

			contInfo.put(OUTPUT_FIELDS_COUNT, 1);
		} else {

			Long containerUnid = (Long) rawContInfo.get("unid");

            List subItems = (List) rawContInfo.get(OUTPUT_FIELDS_ITEMS_WITH_SAME_CTNTYPE);

            if (subItems != null) {

            	List mergedItems = (List) contInfo.get(OUTPUT_FIELDS_ITEMS_WITH_SAME_CTNTYPE);

            	// Sub-items are merged only when the group's first row carried a list.
            	if (mergedItems != null) {

            		Iterator _it = subItems.iterator();

            		while (_it.hasNext()) {

            			Map item = (Map) _it.next();
            			if (!containerUnidMap.containsKey(containerUnid)) {
            				if (checkItemExisted(mergedItems, item)) {
            					Integer sno = (Integer) item.get("sno");
            					Iterator it = mergedItems.iterator();

            					while (it.hasNext()) {
            						Map mergeItem = (Map) it.next();
            						Integer _sno = (Integer) mergeItem.get("sno");
            						if (sno.equals(_sno)) {
            							calculateRowContInfo(item, mergeItem,
            									seaContFields);
            						}
            					}
            					// Once added into the group, the incoming item's seaContFields are
            					// set to null in its own map.
            					for (int i = 0; i < seaContFields.length; i++) {
            						String key = seaContFields[i];
            						item.put(key, null);
            					}
            				} else {
            					mergedItems.add(item);
            				}
            			}
            		}
            	}
            }

            Integer count = (Integer) contInfo
					.get(OUTPUT_FIELDS_COUNT);
			if (!containerUnidMap.containsKey(containerUnid)) {
				contInfo.put(OUTPUT_FIELDS_COUNT, count + 1);

				calculateRowContInfo(rawContInfo, contInfo, sumFields);
			}
		}
	}

	/**
	 * Builds container_unid to list of item maps. Each sea-container row first receives all fields
	 * of every cargo item with the same sno; cargo values replace same-named keys, and the row in
	 * seaContList itself is modified. A copy of the row is then listed under its container. A null
	 * seaContList gives an empty map, and a row without seaitem_sno throws a NullPointerException
	 * at the equals call.
	 */
	private ListOrderedMap mergeSeaContToCargo(List seaContList, List cargoItems) {
		ListOrderedMap tempContainerRegistry = new ListOrderedMap();
		if (seaContList != null) {
			Iterator it = seaContList.iterator();
			while (it.hasNext()) {
				Map seaContItem = (Map) it.next();
				Integer seaItemSno = (Integer) seaContItem.get("seaitem_sno");
				Long contUnid = (Long) seaContItem.get("container_unid");
				if (cargoItems != null) {
					Iterator _it = cargoItems.iterator();
					while (_it.hasNext()) {
						Map cargoItem = (Map) _it.next();
						Integer sno = (Integer) cargoItem.get("sno");
						if (seaItemSno.equals(sno)) {
							seaContItem.putAll(cargoItem);
						}
					}
				}
				Map mergedMap = new HashMap();
				List subItems = (List) tempContainerRegistry.get(contUnid);
				if (subItems == null) {
					subItems = new ArrayList();
					mergedMap.putAll(seaContItem);
					subItems.add(mergedMap);
					tempContainerRegistry.put(contUnid, subItems);
				} else {
					mergedMap.putAll(seaContItem);
					subItems.add(mergedMap);
				}
			}
		}
		return tempContainerRegistry;
	}

	/**
	 * Like combineCargoToAttachedContainer, but cargo is attached through
	 * combineCargoItem2Container. When later rows join a group, their items are only appended by
	 * sno, and item fields are not summed.
	 */
	@Override
	public List combineContainerAndCargo(List cargoItems, List containers,
			String key, String[] sumFieldsMap,
			DataAnalysisDataExecutorDto dataSource)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {
		List resultSet = null;
		String keyValue = "";
		if (!CollectionUtils.isEmpty(containers)) {

			Iterator it = containers.iterator();

			while (it.hasNext()) {
				// Appends into each container's own list before grouping, so calling this twice on
				// the same container list duplicates items.
				combineCargoItem2Container(cargoItems, (Map) it.next());
			}

			ListOrderedMap tempContainerRegistry = new ListOrderedMap();

			if (!CollectionUtils.isEmpty(containers)) {

				Map containerUnidMap = new HashMap();
				it = containers.iterator();

				while (it.hasNext()) {

					Map rawContInfo = (Map) it.next();

					keyValue = print(key, rawContInfo, dataSource);

					Long containerUnid = (Long) rawContInfo.get("unid");

					sortByKeyAndCombineCargos(sumFieldsMap, keyValue,
							tempContainerRegistry, rawContInfo,
							containerUnidMap);
					if (!containerUnidMap.containsKey(containerUnid)) {
						containerUnidMap.put(containerUnid, containerUnid);
					}
				}
			}

			resultSet = tempContainerRegistry.valueList();
		} else {
			resultSet = cargoItems;
		}
		return resultSet;
	}

	/**
	 * Later rows add only the sub-items whose sno is not yet in the group's list. Container
	 * sumFields and the counter change only for a unid not seen before.
	 */
	private void sortByKeyAndCombineCargos(String[] sumFieldsMap,
			String keyValue, ListOrderedMap tempContainerRegistry,
			Map rawContInfo, Map containerUnidMap) {
		Map contInfo = (Map) tempContainerRegistry.get(keyValue);

		if (contInfo == null) {

			contInfo = new HashMap();

			contInfo.putAll(rawContInfo);

			tempContainerRegistry.put(keyValue, contInfo);

			contInfo.put(OUTPUT_FIELDS_COUNT, 1);
		} else {

			List subItems = (List) rawContInfo
					.get(OUTPUT_FIELDS_ITEMS_WITH_SAME_CTNTYPE);

			if (subItems != null) {

				List mergedItems = (List) contInfo
						.get(OUTPUT_FIELDS_ITEMS_WITH_SAME_CTNTYPE);

				if (mergedItems != null) {

					Iterator _it = subItems.iterator();

					while (_it.hasNext()) {

						Map item = (Map) _it.next();

						if (!checkItemExisted(mergedItems, item)) {
							mergedItems.add(item);
						}
					}
				}

			}

			Long containerUnid = (Long) rawContInfo.get("unid");
			Integer count = (Integer) contInfo
					.get(OUTPUT_FIELDS_COUNT);
			if (!containerUnidMap.containsKey(containerUnid)) {
				contInfo.put(OUTPUT_FIELDS_COUNT, count + 1);

				calculateRowContInfo(rawContInfo, contInfo,
						sumFieldsMap);
			}
		}
	}

	/**
	 * Merge cargo with containers.
	 */
	@Override
	public List combineContainerAndCargo(List cargoItems, List containers,
			String[] sumFieldsMap) throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {
		// Same flow as the key-based overload, but groups on the raw conttype value instead of a
		// printed key.
		List resultSet = null;

		if (!CollectionUtils.isEmpty(containers)) {

			Iterator it = containers.iterator();

			while (it.hasNext()) {
				combineCargoItem2Container(cargoItems, (Map) it.next());
			}

			ListOrderedMap tempContainerRegistry = new ListOrderedMap();

			if (!CollectionUtils.isEmpty(containers)) {

				Map containerUnidMap = new HashMap();
				it = containers.iterator();

				while (it.hasNext()) {

					Map rawContInfo = (Map) it.next();

					Long containerUnid = (Long) rawContInfo.get("unid");

					String contType = (String) rawContInfo.get("conttype");

					sortByKeyAndCombineCargos(sumFieldsMap, contType,
							tempContainerRegistry, rawContInfo,
							containerUnidMap);
					if (!containerUnidMap.containsKey(containerUnid)) {
						containerUnidMap.put(containerUnid, containerUnid);
					}
				}
			}

			resultSet = tempContainerRegistry.valueList();
		} else {
			resultSet = cargoItems;
		}

		return resultSet;
	}

	/**
	 * Linear scan by sno, so merging n items is quadratic. The incoming item must have a non-null
	 * sno, or equals throws.
	 */
	private boolean checkItemExisted(List mergedItems, Map item) {

		Iterator it = mergedItems.iterator();

		while (it.hasNext()) {

			Map _item = (Map) it.next();

			Integer sno = (Integer) _item.get("sno");

			if (item.get("sno").equals(sno)) {
				return true;
			}
		}

		return false;
	}

	@Override
	public List loadSeaContainer(String shpType, String loadTerm, Long jobUnid)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {
		List resultSet = null;
		DAOBaseMeta queryMeta = null;
		try {
			// Only FCL and FCL+ load terms are queried. Any other term, or a ship type that
			// matches neither the house-side nor the master-side checks, returns null.
			if ("FCL".equals(loadTerm) || "FCL+".equals(loadTerm)) {
				if (ShipType.isHouse(shpType) || ShipType.isDirect(shpType)
						|| ShipType.isSubHouse(shpType)) {
					queryMeta = daoMetaManager
							.loadMeta("loadHouseContainerInfo");
				} else if (ShipType.isMaster(shpType)
						|| ShipType.isSubMaster(shpType)) {
					queryMeta = daoMetaManager
							.loadMeta("loadMasterContainerInfo");
				}
				if (queryMeta != null) {
					queryMeta.setParameters(new Object[] { jobUnid });
					resultSet = (List) daoExecutor
							.executeQuery((DAOQueryMeta) queryMeta);
				}
			}
		} catch (DAORuntimeException e) {
			tracer.logError(ObjectUtilities.printExceptionStack(e));
			throw new PreDefinedFunctionRuntimeException(e);
		}

		return resultSet;
	}

	@Override
	public List loadWorkOrderContainer(Long srvreqUnid)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {
		List resultSet = null;

		try {

			DAOBaseMeta queryMeta = daoMetaManager
					.loadMeta("loadWorkOrderContainerInfo");
			queryMeta.setParameters(new Object[] { srvreqUnid });

			// The executor result is cast to List, so the named query must produce one.
			resultSet = (List) daoExecutor.executeQuery((DAOQueryMeta) queryMeta);
		} catch (DAORuntimeException e) {
			tracer.logError(ObjectUtilities.printExceptionStack(e));
			throw new PreDefinedFunctionRuntimeException(e);
		}
		return resultSet;
	}

	/**
	 * Calculate results based on specified attributes.
	 * 
	 * @param _rawContInfo
	 *            original data
	 * @param contInfo
	 *            data
	 * @param sumFields
	 *            attribute array
	 */
	private void calculateRowContInfo(Map _rawContInfo, Map contInfo,
			String[] sumFields) {
		for (int i = 0; i < sumFields.length; i++) {
			String key = sumFields[i];

			Object value = contInfo.get(key);
			Object _rawValue = _rawContInfo.get(key);

			if (value == null) {
				contInfo.put(key, _rawValue);
			} else if (value instanceof Integer) {
				Integer newValue = MathUtilities.add((Integer) value,
						(Integer) _rawValue);
				contInfo.put(key, newValue);
			} else if (value instanceof BigDecimal) {
				BigDecimal newValue = MathUtilities.add((BigDecimal) value,
						(BigDecimal) _rawValue);
				contInfo.put(key, newValue);
			}
		}
	}
	@Override
	public String printContainerQuantity(Long unid, String seperator,
			String pattern, boolean reversePrintOrder,
			DataAnalysisDataExecutorDto dataSource)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {
		try {

			String seperators[];
			// The "|"-split parts must number at least three when types 2 to 4 are present. The
			// output matches the with-space variant but has no spaces around X, as in "20GPX2",
			// and quantities are formatted with pattern when one is given.
			if (seperator.length() > 1) {
				seperators = StringUtilities.splitStringToArray(seperator, "|");
			} else {
					seperators = new String[] { seperator, seperator, seperator };
			}

			DAOBaseMeta queryMeta = daoMetaManager
					.loadMeta("loadContainerQuantity");
			queryMeta.setParameters(new Object[] {unid });

			Collection queryResult = daoExecutor
					.executeQuery((DAOQueryMeta) queryMeta);

			StringBuffer sb = new StringBuffer();

			Integer partOf = null;
			if (!CollectionUtils.isEmpty(queryResult)) {

				Map rowMap = (Map) queryResult.iterator().next();

				for (int i = 1; i < 5; i++) {

					partOf = (Integer) rowMap.get("ispartof" + i);

					String ctnType = (String) rowMap.get("ctntype" + i);
					Integer ctnQuantity = (Integer) rowMap.get("ctnqty" + i);
					String ctnQuantityStr = "";

					if (ctnQuantity != null) {
						if (StringUtils.isEmpty(pattern)) {
							ctnQuantityStr = ctnQuantity.toString();
						} else {
							ctnQuantityStr = ReportHelper
									.formatBigDecimal2String(ctnQuantity,
											pattern);
						}
					}

					if (!StringUtils.isEmpty(ctnType)) {

						if (i > 1) {

							String subSeperator = seperators[i - 2];

							if (StringUtils.equals("\\n", subSeperator)) {
								subSeperator = "\n";
							}

							sb.append(subSeperator);
						}

						if (!StringUtilities.isEmptyOrBlankString(ctnQuantityStr)) {
							if(partOf != null && partOf == 1){
								sb.append("PART OF ");
							}
							if (reversePrintOrder) {
								sb.append(ctnQuantityStr);
								sb.append(SEPARATER);
								sb.append(ctnType);
							} else {
								sb.append(ctnType);
								sb.append(SEPARATER);
								sb.append(ctnQuantityStr);
							}
						}
					}
				}
			}
			return sb.toString();
		} catch (DAORuntimeException e) {
			tracer.logError(ObjectUtilities.printExceptionStack(e));
			throw new PreDefinedFunctionRuntimeException(e);
		}
	}

	/**
	 * The three setters inject the collaborators the query methods rely on.
	 */
	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}

	public void setDaoExecutor(DAOExecutor daoExecutor) {
		this.daoExecutor = daoExecutor;
	}

	public void setDaoMetaManager(DAOMetaManager daoMetaManager) {
		this.daoMetaManager = daoMetaManager;
	}

	@Override
	public List loadCargoItemForMaster(Long jobUnid, String shptype,
			DataAnalysisDataExecutorDto analysisDataExecutorDto)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException, SQLException {
		List ret = null;

		// Only ship types "M" and "D" are queried, and any other returns null. Unlike most methods
		// here, a SQLException propagates unwrapped.
		if ("M".equals(shptype)) {
			ret = DAOFactory
					.getNoFilterInstance()
					.executeQueryWithoutHeader(
							((IDAOForContainer) DAOFactory
									.loadDAO("DAOForContainer")).queryCtnItem(
									"cargoitem.*", jobUnid, "M"));
		} else if ("D".equals(shptype)) {
			ret = DAOFactory
					.getNoFilterInstance()
					.executeQueryWithoutHeader(
							((IDAOForContainer) DAOFactory
									.loadDAO("DAOForContainer")).queryCtnItem(
									"cargoitem.*", jobUnid, "D"));
		}

		return ret;
	}

	@Override
	public List loadSeaContItemForMaster(Long jobUnid,
			DataAnalysisDataExecutorDto analysisDataExecutorDto)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException, SQLException {
		List ret = null;

		// The data source argument is not used; the rows come from the container DAO's
		// sea-container item query.
		ret = DAOFactory
				.getNoFilterInstance()
				.executeQueryWithoutHeader(
						((IDAOForContainer) DAOFactory
								.loadDAO("DAOForContainer"))
								.loadSeaContItem(jobUnid));

		return ret;
	}

	/**
	 * Keeps the first row seen for each container unid, in input order. Empty or null input gives
	 * an empty list, not null.
	 */
	@Override
	public List removeRedundantContainers(List containers) {
		List resultSet = null;
		ListOrderedMap tempContainerRegistry = new ListOrderedMap();
		if (!CollectionUtils.isEmpty(containers)) {
			Iterator it = containers.iterator();
			while (it.hasNext()) {
				Map rawContInfo = (Map) it.next();
				Long containerUnid = (Long) rawContInfo.get("unid");

				if (!tempContainerRegistry.containsKey(containerUnid)) {
					tempContainerRegistry.put(containerUnid, rawContInfo);
				}
			}
			
		}
		resultSet = tempContainerRegistry.valueList();
		return resultSet;
	}
	
	@Override
	public String getSwitchBL() {
		BizRule bizRule = new BizRule();
		String codeValue = bizRule.get("S*TRIASERVICEREQCODE", 1);
		// The rule value is split on "|", and the text after the first "SwitchBL=" in the first
		// token containing it is returned; 9 is the marker's length. For "A=1|SwitchBL=Y" the
		// result is "Y", and with no such token the result is null. A null rule value throws a
		// NullPointerException in StringTokenizer.
		StringTokenizer stoken = new StringTokenizer(codeValue, "|");
		while (stoken.hasMoreTokens()) {
			String value = stoken.nextToken();
			int beginindex = value.indexOf("SwitchBL=");
			if (beginindex > -1) {
				// value after the "SwitchBL=" marker
				return value.substring(beginindex + 9);
			}
		}
		return null;
	}

}
