/*
 * Shows the rows of a query in a grid that has one tab per result category, with a paging bar and
 * OK/Cancel buttons underneath. Collaborators are injected through setters. doInit must run before
 * any result is shown, because it builds the layout and the number format used for tab totals.
 * displayResult and changeSelectionQuery store the query and its configuration, then call
 * performQueryWithMeta, which rebuilds the tabs, the columns and the first category's rows.
 * refreshDataSource later swaps in a new page and new totals. With preview on, a double-click
 * sends the row's key, category and field values, plus the query's link metas, to the registered
 * selection listeners.
 */
package com.talsalia.framework.querymanager.desktop.impl.widgets;

import com.talsalia.framework.querymanager.builder.QueryBuilderManager;
import com.talsalia.framework.querymanager.builder.QueryBuilderResultPanel;
import com.talsalia.framework.querymanager.deployment.QueryDeploymentManager;
import com.talsalia.framework.querymanager.desktop.QueryManagerDesktopContainer;
import com.talsalia.framework.querymanager.desktop.QueryManagerViewSelectionChangedListener;
import com.talsalia.framework.querymanager.desktop.impl.QueryResultSetBar;
import com.talsalia.framework.querymanager.dtos.QueryCategoryMeta;
import com.talsalia.framework.querymanager.dtos.QueryConfigurationMeta;
import com.talsalia.framework.querymanager.dtos.QueryDataFieldMeta;
import com.talsalia.framework.querymanager.dtos.QueryLinkMeta;
import com.talsalia.framework.querymanager.dtos.QueryLocalDescMeta;
import com.talsalia.framework.querymanager.dtos.QueryMeta;
import com.talsalia.framework.querymanager.dtos.QueryMetaLoadingDto;
import com.talsalia.framework.querymanager.dtos.QueryResultSetDto;
import com.talsalia.framework.querymanager.engine.QueryDataSourceManager;
import com.talsalia.framework.querymanager.exceptions.QueryManagerAppException;
import com.talsalia.framework.querymanager.exceptions.QueryManagerRuntimeException;
import com.talsalia.mkernel.kpf.KpfAssistantManager;
import com.talsalia.mkernel.kpf.KpfStyleManager;
import com.talsalia.mkernel.kpf.KpfWidgetActionListener;
import com.talsalia.mkernel.kpf.impls.KpfDataGridWModelHandlerWithBean;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingDataGridContainer;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingSheetHeader;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingSheetMarker;
import com.talsalia.mkernel.kpf.metas.KpfDataGridColumnWModel;
import com.talsalia.mkernel.mkb.MKernelServiceAware;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ClassUtilities;
import com.talsalia.mkernel.utilities.NumericFormatUtilities;
import com.talsalia.mkernel.utilities.ObjectUtilities;
import com.talsalia.mkernel.utilities.StringUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.plaf.basic.BasicSplitPaneUI;
import javax.swing.table.TableColumnModel;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

public class QueryBuilderResultPanelImpl extends JPanel implements QueryBuilderResultPanel,
		QueryManagerDesktopContainer, MKernelServiceAware {
	/**
	 * Used only by changeSelectionQuery, to load the local field descriptions for a query.
	 */
	private QueryBuilderManager queryBuilderManager;
	/**
	 * Top colour of the vertical gradient painted behind the OK/Cancel bar; it is read once, when
	 * the panel is constructed.
	 */
	private Color gbk1 = KpfSwingContextManager.getAssistantManager()
			.getColor("Light_Action_Button_C1");
	/**
	 * Bottom colour of the same gradient.
	 */
	private Color gbk2 = KpfSwingContextManager.getAssistantManager()
			.getColor("Light_Action_Button_C2");
	/**
	 * The current query, set by displayResult or changeSelectionQuery; performQueryWithMeta and
	 * fireSelectionChanged need it set first.
	 */
	private QueryMeta queryMeta;
	private TraceProducer tracer;
	private QueryDataSourceManager queryDataSourceManager;
	private JPanel pnlContainer = new JPanel();

	/**
	 * Maps each tab's marker key (the category names joined with "/", or the i18n "others" text
	 * when that join is empty) to its category meta, so the selected tab can be resolved back to
	 * its meta.
	 */
	private Map<String, QueryCategoryMeta> categoryMetaRegistry = new HashMap<String, QueryCategoryMeta>();
	/**
	 * Holds the row beans the grid displays; doInit attaches it to the grid model.
	 */
	private KpfDataGridWModelHandlerWithBean dataGridWModelHandler = new KpfDataGridWModelHandlerWithBean();
	private JSplitPane queryViewSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
	private QueryResultSetBar queryResultSetBar = new QueryResultSetBar();
	/**
	 * True after Cancel closes the dialog and false after OK; callers read it through
	 * getCloseStatus.
	 */
	private boolean isCancel;
	private KpfSwingDataGridContainer dataGridContainer = new KpfSwingDataGridContainer();;
	private KpfStyleManager styleManager;
	/**
	 * locale and numberFormat stay null until doInit, and both tab-caption builders format totals
	 * with numberFormat.
	 */
	private Locale locale = null;
	private NumberFormat numberFormat = null;
	/**
	 * A double-click forwards the row to the listeners only while this is true.
	 */
	private boolean previewInAction = false;
	/**
	 * Selecting a tab also fires "goFirst" through the imported widget listener, so the newly
	 * chosen category starts again from its first page; nothing is fired before a listener is
	 * imported.
	 */
	private KpfSwingSheetHeader sheetHeader = new KpfSwingSheetHeader(false) {
		public void setMarkerSelected(KpfSwingSheetMarker sm, boolean fireChanged) {
			super.setMarkerSelected(sm, fireChanged);
			if (widgetActionListener != null) {
				widgetActionListener.fireEvent(this, "goFirst", null);
			}
		}

	};

	private KpfWidgetActionListener widgetActionListener;
	/**
	 * Starts empty; addSelectionChangedListener grows it by copying, so iterating over it never
	 * sees a half-added entry.
	 */
	private QueryManagerViewSelectionChangedListener[] queryManagerViewSelectionChangedListeners = new QueryManagerViewSelectionChangedListener[0];
	private QueryDeploymentManager queryDeploymentManager;
	/**
	 * Configuration of the current query; fireSelectionChanged caches lazily loaded link metas
	 * into it.
	 */
	private QueryConfigurationMeta configurationMeta;
	private KpfAssistantManager assistantManager;
	/**
	 * Field name or alias mapped to a local column title; performQueryWithMeta reads it when it
	 * titles columns.
	 */
	private Map<String, String> localDescMap = new HashMap<String, String>();

	@Override
	public void displayResult(QueryMeta queryMeta) throws QueryManagerRuntimeException,
			QueryManagerAppException {
		// Unlike changeSelectionQuery, this keeps whatever localDescMap currently holds.
		this.queryMeta = queryMeta;
		QueryConfigurationMeta configurationMeta = queryDeploymentManager.loadQueryByName(queryMeta
				.getName());
		this.configurationMeta = configurationMeta;
		performQueryWithMeta();

	}

	//查询界面显示本地字段说明
	public void importLocalDescMap(Map<String, String> localDescMap) {
		// The caller's map is kept by reference, so the clear and puts in changeSelectionQuery act
		// on that same map.
		this.localDescMap = localDescMap;
	}

	/**
	 * 执行数据获取
	 */
	public void performQueryWithMeta() throws QueryManagerRuntimeException, QueryManagerAppException {
		// Paging is enabled again on every run, including runs that return no categories.
		queryResultSetBar.getRecorderNavigator().setEnabled(true);
		// Old markers and registry entries are dropped first so no tab from the previous query
		// survives.
		sheetHeader.removeAllMarks();
		categoryMetaRegistry.clear();
		queryViewSplitPane.setVisible(true);
		// The loading DTO carries every category's meta plus the rows of the first category only.
		QueryMetaLoadingDto queryMetaLoadingDto = queryDataSourceManager.loadQueryMeta(queryMeta);
		QueryCategoryMeta[] categoryMetas = queryMetaLoadingDto.getQueryCategoryMetas();
		KpfSwingSheetMarker firstSheetMarker = null;
		if (!ArrayUtils.isEmpty(categoryMetas)) {
			for (int i = 0; i < categoryMetas.length; i++) {
				// For example, names {"North","East"} give the key "North/East"; the caption uses
				// descriptions where present and falls back to names.
				String categoryName = StringUtilities.combineString(categoryMetas[i]
						.getCategoryNames(), "/");
				String categoryDesc = StringUtilities.combineString(
						getCategoryDesces(categoryMetas[i]), "/");
				if (StringUtils.isEmpty(categoryDesc)) {
					categoryDesc = KpfSwingContextManager.getAssistantManager().getI18nValue(
							"QueryManager.others");
				}
				if (StringUtils.isEmpty(categoryName)) {
					categoryName = KpfSwingContextManager.getAssistantManager().getI18nValue(
							"QueryManager.others");
				}
				KpfSwingSheetMarker sheetMarker = null;
				// The tab caption becomes the description followed by the formatted total in
				// parentheses, for example "North/East(" + formatted 1200 + ")".
				String formatTotal = numberFormat.format(categoryMetas[i].getTotalNumber());
				sheetMarker = sheetHeader
						.addMarker(categoryName, categoryDesc + "(" + formatTotal + ")");

				// Only the first marker created is remembered, so the first category becomes the
				// initial tab.
				if (firstSheetMarker == null) {
					firstSheetMarker = sheetMarker;
				}
				// If two categories join to the same key, the later one replaces the earlier one
				// in the registry.
				categoryMetaRegistry.put(categoryName, categoryMetas[i]);
			}
			// fireChanged is false, but the overridden setMarkerSelected still fires "goFirst"
			// when a widget listener is set.
			sheetHeader.setMarkerSelected(firstSheetMarker, false);
			sheetHeader.setVisible(true);
			sheetHeader.revalidate();
			sheetHeader.doLayout();

			// 渲染视图栅格的数据
			QueryDataFieldMeta[] fieldMetas = queryMeta.getFieldMetas();
			// Columns are rebuilt from scratch; auto-resize is turned off so each column keeps the
			// width taken from its field meta.
			dataGridContainer.getDataGridWM().removeAllColumns();
			dataGridContainer.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			for (int i = 0; i < fieldMetas.length; i++) {
				KpfDataGridColumnWModel dataGridColumnWM = new KpfDataGridColumnWModel();
				//如果字段有别名则优先使用别名
				if (!StringUtils.isEmpty(fieldMetas[i].getAlias())) {
					dataGridColumnWM.setField(fieldMetas[i].getAlias());
				} else {
					dataGridColumnWM.setField(fieldMetas[i].getFieldName());					
				}
				if (fieldMetas[i].getType() != null) {
					// A type name that cannot be resolved is logged, and the column keeps its
					// default class.
					try {
						dataGridColumnWM.setColumnClass(ClassUtilities.getClazz(fieldMetas[i]
								.getType()));
					} catch (ClassNotFoundException e) {
						tracer.logError(e);
					}
				}
				dataGridColumnWM.setWidth(fieldMetas[i].getWidth());
				dataGridColumnWM.setVisible(fieldMetas[i].isVisible());
				//显示本地字段说明
				String localDesc = localDescMap.get(fieldMetas[i].getFieldName());
				if (StringUtils.isEmpty(localDesc)) {
					localDesc = localDescMap.get(fieldMetas[i].getAlias());
					if (StringUtils.isEmpty(localDesc)) {
						localDesc = fieldMetas[i].getDescription();
						if (StringUtils.isEmpty(localDesc)) {
							localDesc = fieldMetas[i].getFieldName();
						}
					}
				}
				dataGridColumnWM.setTitle(localDesc);
				dataGridContainer.getDataGridWM().addColumn(dataGridColumnWM);
			}
			// Column changes are applied to the view once, after every column has been added.
			dataGridContainer.refreshColumns();

			// The old rows are cleared before the first category's rows are set; the grid is then
			// told to re-read its data.
			dataGridWModelHandler.clean();
			// 取第一个分类的数据
			dataGridWModelHandler.setBeanCollection((List) queryMetaLoadingDto
					.getResultSetOfFirstCategory());
			dataGridContainer.getDataGridWM().fireGridDataChanged();
			// categoryMetas holds at least one category here, so firstSheetMarker is set above.
			refreshRecorderNavigator(categoryMetas[0]);

		} else {
			// With no categories, a zero-filled meta resets the paging bar to count 0, page 0 of
			// 0, and the rows are cleared; the columns are left as built before.
			QueryCategoryMeta queryCategoryMeta = new QueryCategoryMeta();
			queryCategoryMeta.setCurrentPageNo(0);
			queryCategoryMeta.setPageNumber(0);
			queryCategoryMeta.setTotalNumber(0);
			refreshRecorderNavigator(queryCategoryMeta);
			dataGridWModelHandler.clean();
		}
	}

	/**
	 * 获得数据展示区域的表头模型
	 */
	public TableColumnModel getQueryBuilderColumnModel() {

		// Returns the column model of the grid's table as it currently stands.
		return dataGridContainer.getDataGrid().getColumnModel();
	}

	/**
	 * Copies total count, current page and page count from the meta into the paging bar.
	 */
	private void refreshRecorderNavigator(QueryCategoryMeta queryCategoryMeta) {
		queryResultSetBar.setTotalCount(queryCategoryMeta.getTotalNumber());
		queryResultSetBar.getRecorderNavigator().setPageNo(queryCategoryMeta.getCurrentPageNo());
		queryResultSetBar.getRecorderNavigator().setTotalPageNo(queryCategoryMeta.getPageNumber());

	}

	/**
	 * Returns an array as long as the names array; each entry is the non-empty description at the
	 * same index, or else the name. For example, names {"A","B"} with descriptions {"Alpha",""}
	 * give {"Alpha","B"}, and a null descriptions array gives a copy of the names.
	 */
	private String[] getCategoryDesces(QueryCategoryMeta categoryMeta) {

		String[] categoryNames = categoryMeta.getCategoryNames();
		String[] desces = categoryMeta.getCategoryDescriptions();
		String[] categoryMetaDesces = new String[categoryNames.length];
		for (int i = 0; i < categoryNames.length; i++) {
			String desc = null;
			if (desces != null) {
				desc = desces[i];

			}
			if (!StringUtilities.isEmpty(desc)) {
				categoryMetaDesces[i] = desc;
			} else {
				categoryMetaDesces[i] = categoryNames[i];
			}

		}
		return categoryMetaDesces;
	}

	@Override
	public void doInit() {
		// Must run after setStyleManager and before any result is shown.
		localDescMap = new HashMap<String, String>();
		locale = styleManager.getLocale();
		numberFormat = NumericFormatUtilities.getNumberFormat(locale, false, true, 0, 0, 18, 0);
		setMinimumSize(new Dimension(400, 400));
		setLayout(new BorderLayout(0, 0));
		// The split pane fills the centre; the sheet header is added to the north further down.
		add(queryViewSplitPane);
		pnlContainer.setLayout(new BorderLayout(0, 0));
		final JPanel navigateBarPanel = new JPanel();
		// Fills the panel's whole area with a vertical gradient from gbk1 at the top to gbk2 at
		// the bottom.
		JPanel pnlExecuteButton = new JPanel() {
			protected void paintComponent(Graphics g) {
				Graphics2D g2 = (Graphics2D) g;
				// Paint背景
				g2.setPaint(new GradientPaint(0.0f, 0.0f, gbk1, 0.0f, getHeight(), gbk2, false));
				Rectangle bounds = getBounds();
				g2.fill(new Rectangle(0, 0, bounds.width, bounds.height));
			}
		};
		JButton btnOk = new JButton(KpfSwingContextManager.getAssistantManager().getI18nValue(
				"QueryManager.btnOK"));
		JButton btnCancel = new JButton(KpfSwingContextManager.getAssistantManager().getI18nValue(
				"QueryManager.btnCancel"));
		pnlExecuteButton.setLayout(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		pnlExecuteButton.add(btnOk);
		pnlExecuteButton.add(btnCancel);

		// OK records a false close status, then disposes the dialog four containers up; the cast
		// requires the panel to sit at exactly that depth inside a JDialog.
		btnOk.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				QueryBuilderResultPanelImpl.this.setCloseStatus(false);
				JDialog parentDialog = (JDialog) QueryBuilderResultPanelImpl.this.getParent()
						.getParent().getParent().getParent();
				parentDialog.dispose();

			}
		});

		// Cancel does the same, but records true.
		btnCancel.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				QueryBuilderResultPanelImpl.this.setCloseStatus(true);
				JDialog parentDialog = (JDialog) QueryBuilderResultPanelImpl.this.getParent()
						.getParent().getParent().getParent();
				parentDialog.dispose();

			}
		});

		// The paging bar sits above the button strip, and both form the bottom edge of the grid
		// area.
		navigateBarPanel.setLayout(new BorderLayout(10, 0));
		navigateBarPanel.add(queryResultSetBar, BorderLayout.CENTER);
		//两个操作按钮
		navigateBarPanel.add(pnlExecuteButton, BorderLayout.SOUTH);

		pnlContainer.add(navigateBarPanel, BorderLayout.SOUTH);
		pnlContainer.add(dataGridContainer);
		add(sheetHeader, BorderLayout.NORTH);
		// Stays hidden until performQueryWithMeta finds at least one category.
		sheetHeader.setVisible(false);

		dataGridContainer.getDataGridWM().setHandler(dataGridWModelHandler);
		dataGridContainer.addMouseListener(new MouseAdapter() {

			@Override
			public void mousePressed(MouseEvent e) {

				int selectedRowIndex = dataGridContainer.getSelectedRow();

				// A double-click is forwarded only when a row is selected, at least one listener
				// is registered and preview is on; the selected row index is used directly as the
				// index into the bean list, whose entries are Maps.
				if (e.getClickCount() == 2) {

					if (selectedRowIndex != -1
							&& !ArrayUtils
									.isEmpty(queryManagerViewSelectionChangedListeners)) {
						//预览功能启用 
						if (previewInAction) {
							Map rowData = (Map) dataGridWModelHandler.getBeanCollection().get(
									selectedRowIndex);
							fireSelectionChanged(rowData);

						}

					}
				}

			}
		});

		queryViewSplitPane.setBorder(null);
		queryViewSplitPane.setDividerSize(2);
		queryViewSplitPane.setDividerLocation(0.8);
		queryViewSplitPane.setContinuousLayout(true);
		// Only the top side of the split pane is filled.
		queryViewSplitPane.setTopComponent(pnlContainer);
		((BasicSplitPaneUI) queryViewSplitPane.getUI()).getDivider().setBorder(null);

	}

	/**
	 * 引发选择事件的执行
	 */
	protected void fireSelectionChanged(Map rowData) {
		// Each key field must have a non-null value under its field name or, failing that, its
		// alias, and the value is stored under the field name. The first key with no value shows
		// the NoKey message and stops.
		Map mapArgs = new HashMap();
		//获得用来作为查询模板的数据映射关系的实体
		QueryDataFieldMeta[] fieldMetas = queryMeta.getFieldMetas();
		for (int i = 0; i < fieldMetas.length; i++) {
			QueryDataFieldMeta fieldMeta = fieldMetas[i];
			if (fieldMeta.isKey()) {
				if (rowData.get(fieldMeta.getFieldName()) != null) {
					mapArgs.put(fieldMeta.getFieldName(), rowData.get(fieldMeta.getFieldName()));
				} else if (rowData.get(fieldMeta.getAlias()) != null) {
					mapArgs.put(fieldMeta.getFieldName(), rowData.get(fieldMeta.getAlias()));
				} else {
					assistantManager.showMessage(KpfSwingContextManager.getAssistantManager()
							.getI18nValue("QueryManager.NoKey"));
					return;
				}
			}

		}
		// No key fields at all also ends with the NoKey message.
		if(MapUtils.isEmpty(mapArgs)){
			assistantManager
			.showMessage(KpfSwingContextManager.getAssistantManager().getI18nValue(
					"QueryManager.NoKey"));
			return;
		}

		// Link metas are loaded only when the configuration has none, then cached; a failed load
		// is logged and leads to the NoLink message below.
		if (CollectionUtils.isEmpty(configurationMeta.getQueryLinkMetas())) {
			List<QueryLinkMeta> queryLinkMetas;
			try {
				queryLinkMetas = queryDeploymentManager.loadQueryLinkMetas(queryMeta.getName());
				configurationMeta.setQueryLinkMetas(queryLinkMetas);
			} catch (QueryManagerAppException e) {
				tracer.logError(ObjectUtilities.printExceptionStack(e));
			} catch (QueryManagerRuntimeException e) {
				tracer.logError(ObjectUtilities.printExceptionStack(e));
			}

		}
		//获取查询关系，如果为空只提示无相关链接可调用
		if (!CollectionUtils.isEmpty(configurationMeta.getQueryLinkMetas())) {

			//把当前分类的排序信息也传过去
			QueryCategoryMeta categoryMeta = getSelectedCategoryMeta();
			String[] categoryNames = categoryMeta.getCategoryNames();
			QueryDataFieldMeta[] sortFields = queryMeta.getSortMetas();
			Map _categoryArgs = new HashMap();
			Map _otherArgs = new HashMap();
			if (sortFields != null) {
				for (int i = 0; i < sortFields.length; i++) {
					_categoryArgs.put(sortFields[i].getFieldName(), categoryNames[i]);
				}
			}
			//把其他字段信息也传过去
			if (fieldMetas != null) {
				for (int i = 0; i < fieldMetas.length; i++) {
					QueryDataFieldMeta fieldMeta = fieldMetas[i];
					if (rowData.get(fieldMeta.getFieldName()) != null) {
						_otherArgs.put(fieldMeta.getFieldName(),
								rowData.get(fieldMeta.getFieldName()));
					} else if (rowData.get(fieldMeta.getAlias()) != null) {
						_otherArgs.put(fieldMeta.getAlias(), rowData.get(fieldMeta.getAlias()));
					}
				}
			}
			// Order matters: category arguments overwrite key values with the same name, and
			// other-field arguments overwrite both.
			mapArgs.putAll(_categoryArgs);
			mapArgs.putAll(_otherArgs);

			// Each listener receives the same link metas and the same argument map.
			for (int i = 0; i < queryManagerViewSelectionChangedListeners.length; i++) {
				queryManagerViewSelectionChangedListeners[i].performSelectionChanged(configurationMeta.getQueryLinkMetas(), mapArgs);
			}
		} else {
			assistantManager.showMessage(KpfSwingContextManager.getAssistantManager().getI18nValue(
					"QueryManager.NoLink"));
		}

	}

	/**
	 * 更新视图数据栅格中的数据
	 */
	@Override
	public void refreshDataSource(QueryResultSetDto queryResultDto) {
		// Each returned category must already have a registry entry and a tab from the last
		// performQueryWithMeta, because both are looked up by its joined-name key.
		QueryCategoryMeta selectedCategoryMeta = getSelectedCategoryMeta();
		QueryCategoryMeta[] categoryMetas = queryResultDto.getQueryCategoryMetas();
		for (int i = 0; i < categoryMetas.length; i++) {
			String[] categoryNames = categoryMetas[i].getCategoryNames();
			String categoryNameCaption = StringUtilities.combineString(categoryNames, "/");
			if (StringUtils.isEmpty(categoryNameCaption)) {
				categoryNameCaption = KpfSwingContextManager.getAssistantManager().getI18nValue(
						"QueryManager.others");
			}
			// Arrays.equals compares element by element, so the selected category is matched by
			// its names, not by object identity.
			if (Arrays.equals(categoryNames, selectedCategoryMeta.getCategoryNames())) {
				//更新翻页信息
				refreshRecorderNavigator(categoryMetas[i]);
				// The cached selected meta also takes the new page values, so later reads of it
				// see the current page.
				selectedCategoryMeta.setCurrentPageNo(categoryMetas[i].getCurrentPageNo());
				selectedCategoryMeta.setPageNumber(categoryMetas[i].getPageNumber());
			}
			//更新每项分类总记录数
			QueryCategoryMeta _categoryMeta = categoryMetaRegistry.get(categoryNameCaption);
			_categoryMeta.setTotalNumber(categoryMetas[i].getTotalNumber());
			String categoryDesc = StringUtilities.combineString(
					getCategoryDesces(categoryMetas[i]), "/");
			if (StringUtils.isEmpty(categoryDesc)) {
				categoryDesc = KpfSwingContextManager.getAssistantManager().getI18nValue(
						"QueryManager.others");
			}
			String formatTotal = numberFormat.format(categoryMetas[i].getTotalNumber());
			sheetHeader.getMarker(categoryNameCaption).setCaption(
					categoryDesc + "(" + formatTotal + ")");
		}
		// Finally the grid's rows are replaced with this page's result set.
		dataGridWModelHandler.clean();
		dataGridWModelHandler.setBeanCollection((List) queryResultDto.getResultSet());
		dataGridContainer.getDataGridWM().fireGridDataChanged();

	}

	/**
	 * 获得选择分类对象的元数据
	 */
	public QueryCategoryMeta getSelectedCategoryMeta() {
		// Returns null when no tab is selected or the selected key is not registered.
		String selectedMarkerKey = sheetHeader.getSelectedMarkerKey();
		return categoryMetaRegistry.get(selectedMarkerKey);

	}

	/**
	 * 为翻动按钮设置执行动作
	 */
	public void importWidgetActionListener(KpfWidgetActionListener widgetActionListener) {

		this.widgetActionListener = widgetActionListener;
		// The four navigator buttons fire these action ids through the listener, which the sheet
		// header also uses for "goFirst".
		queryResultSetBar.getRecorderNavigator().setActionListener(this.widgetActionListener);
		queryResultSetBar.getRecorderNavigator().setActionId("goFirst", "goPrev", "goNext", "goLast");
	}

	@Override
	public QueryMeta getSelectedMeta() {
		return queryMeta;
	}

	@Override
	public void reset() {

	}

	@Override
	public void addSelectionChangedListener(
			QueryManagerViewSelectionChangedListener changedListener) {
		// A listener already present by equals is not added twice.
		if (!ArrayUtils.contains(queryManagerViewSelectionChangedListeners, changedListener)) {

			queryManagerViewSelectionChangedListeners = (QueryManagerViewSelectionChangedListener[]) ArrayUtils
					.add(queryManagerViewSelectionChangedListeners, changedListener);
		}

	}

	@Override
	public void changeSelectionQuery(QueryMeta queryMeta, String categoryName)
			throws QueryManagerRuntimeException, QueryManagerAppException {
		this.queryMeta = queryMeta;
		QueryConfigurationMeta configurationMeta = queryDeploymentManager.loadQueryByName(queryMeta
				.getName());
		List<QueryLocalDescMeta> queryLocalDescs = queryBuilderManager.loadQueryLocalDescMetas(queryMeta
				.getName());
		// Local descriptions are reloaded before performQueryWithMeta, because the column titles
		// are read from this map.
		localDescMap.clear();
		for (QueryLocalDescMeta queryLocalDesc : queryLocalDescs) {
			String description = queryLocalDesc.getDescription();
			String fieldName = queryLocalDesc.getFieldname();
			localDescMap.put(fieldName, description);
		}
		this.configurationMeta = configurationMeta;
		performQueryWithMeta();
		if (!StringUtilities.isEmpty(categoryName)) {
			// Selecting by name fires a change, unlike the initial selection of the first tab.
			sheetHeader.setMarkedSelectedByName(categoryName, true);
		}

	}

	public void setCloseStatus(boolean isCancel) {
		this.isCancel = isCancel;

	}

	public boolean getCloseStatus() {
		return isCancel;

	}

	/**
	 * The injected collaborators must be set before doInit and before any query is shown.
	 */
	public void setQueryDeploymentManager(QueryDeploymentManager queryDeploymentManager) {
		this.queryDeploymentManager = queryDeploymentManager;
	}

	public void setAssistantManager(KpfAssistantManager assistantManager) {
		this.assistantManager = assistantManager;
	}

	public void setQueryDataSourceManager(QueryDataSourceManager queryDataSourceManager) {
		this.queryDataSourceManager = queryDataSourceManager;
	}

	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}

	public void setStyleManager(KpfStyleManager styleManager) {
		this.styleManager = styleManager;
	}

	/**
	 * Turns row forwarding on double-click on or off.
	 */
	public void setPreviewInAction(boolean previewInAction) {
		this.previewInAction = previewInAction;
	}

	public void setQueryBuilderManager(QueryBuilderManager queryBuilderManager) {
		this.queryBuilderManager = queryBuilderManager;
	}
}
