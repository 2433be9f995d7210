/*
 * Builds a Swing query-browsing desktop. The left side holds an explorer above a criterion panel.
 * The right side shows either a blank notice or a viewer made of one sheet marker per result
 * category, a data grid and a paging bar. Choosing a query configuration loads its query meta,
 * either from a cache keyed by query name or from the engine, and then rebuilds the markers, grid
 * columns and first-category rows. Paging and marker changes reload rows through the data source
 * manager, and all of these paths share the current queryMeta, the category registry keyed by
 * joined category name, and the local description map. Collaborators arrive through setters, and
 * doInit must run after the style manager, assistant manager and criterion container are set. The
 * criterion container must also be set before the explorer.
 */
package com.talsalia.framework.querymanager.desktop.impl;

import com.talsalia.framework.querymanager.builder.QueryBuilderManager;
import com.talsalia.framework.querymanager.deployment.QueryDeploymentManager;
import com.talsalia.framework.querymanager.desktop.QueryManagerCriterionContainer;
import com.talsalia.framework.querymanager.desktop.QueryManagerDesktopAssistant;
import com.talsalia.framework.querymanager.desktop.QueryManagerDesktopContainer;
import com.talsalia.framework.querymanager.desktop.QueryManagerRefreshCallback;
import com.talsalia.framework.querymanager.desktop.QueryManagerViewSelectionChangedListener;
import com.talsalia.framework.querymanager.desktop.impl.widgets.QueryManagerExplorer;
import com.talsalia.framework.querymanager.desktop.impl.widgets.QueryManagerExplorerSelectionChangedListener;
import com.talsalia.framework.querymanager.dtos.QueryCategoryMeta;
import com.talsalia.framework.querymanager.dtos.QueryConfigurationMeta;
import com.talsalia.framework.querymanager.dtos.QueryDataFieldMeta;
import com.talsalia.framework.querymanager.dtos.QueryLinkMeta;
import com.talsalia.framework.querymanager.dtos.QueryLocalDescMeta;
import com.talsalia.framework.querymanager.dtos.QueryMeta;
import com.talsalia.framework.querymanager.dtos.QueryMetaLoadingDto;
import com.talsalia.framework.querymanager.dtos.QueryResultSetDto;
import com.talsalia.framework.querymanager.engine.QueryDataSourceManager;
import com.talsalia.framework.querymanager.engine.QueryManagerEngine;
import com.talsalia.framework.querymanager.exceptions.QueryManagerAppException;
import com.talsalia.framework.querymanager.exceptions.QueryManagerRuntimeException;
import com.talsalia.framework.querymanager.exporter.QueryDataExporter;
import com.talsalia.mkernel.kpf.KpfAssistantManager;
import com.talsalia.mkernel.kpf.KpfStyleManager;
import com.talsalia.mkernel.kpf.KpfWidgetActionListener;
import com.talsalia.mkernel.kpf.impls.KpfDataGridWModelHandlerWithBean;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingDataGrid;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingDataGridContainer;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingDataGridExtLogicHandler;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingSheetHeader;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingSheetMarker;
import com.talsalia.mkernel.kpf.metas.KpfDataGridColumnWModel;
import com.talsalia.mkernel.mkb.MKernelServiceAware;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ClassUtilities;
import com.talsalia.mkernel.utilities.FileUtilities;
import com.talsalia.mkernel.utilities.NumericFormatUtilities;
import com.talsalia.mkernel.utilities.ObjectUtilities;
import com.talsalia.mkernel.utilities.StringUtilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.filechooser.FileFilter;
import javax.swing.plaf.basic.BasicSplitPaneUI;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Acts as its own explorer selection listener and refresh callback, so explorer events come back
 * into changeSelectionQuery and the no-argument performChanged.
 */
public class QueryManagerDesktopContainerSwingImpl extends JPanel implements QueryManagerDesktopContainer,MKernelServiceAware,
		QueryManagerExplorerSelectionChangedListener,QueryManagerRefreshCallback{
	/**
	 * Supplies the per-field localized descriptions read by refreshLocalDescMap.
	 */
	private QueryBuilderManager queryBuilderManager;
	/**
	 * Root split: the left side is explorerSplitPane, and the right side is swapped between
	 * blankView and pnlViewer.
	 */
	private JSplitPane splitPane = new JSplitPane();
	private QueryManagerExplorer queryManagerExplorer;
	private JSplitPane explorerSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
	private JPanel pnlViewer = new JPanel();
	private JPanel pnlContainer = new JPanel();
	private KpfSwingDataGridContainer dataGridContainer = new KpfSwingDataGridContainer();
	/**
	 * Every marker selection, whether by user click or by code, also fires the "goFirst" action,
	 * which is the same id the navigator's first button sends, so the rows follow the newly
	 * selected category.
	 */
	private KpfSwingSheetHeader sheetHeader = new KpfSwingSheetHeader(false){
		public void setMarkerSelected(KpfSwingSheetMarker sm, boolean fireChanged) {
			super.setMarkerSelected(sm, fireChanged);
			// The listener only exists after importWidgetActionListener, so selections made before
			// that fire nothing.
			if (QueryManagerDesktopContainerSwingImpl.this.widgetActionListener != null){
				QueryManagerDesktopContainerSwingImpl.this.widgetActionListener.fireEvent(this,"goFirst",null);
			}
		}	
	};
	private QueryDataSourceManager queryDataSourceManager;
	private KpfDataGridWModelHandlerWithBean dataGridWModelHandler = new KpfDataGridWModelHandlerWithBean();
	/**
	 * Keys are joined category names, with the "others" text used when a name is empty. They are
	 * the same strings used as marker names, which is how getSelectedCategoryMeta maps the
	 * selected marker back to its meta.
	 */
	private Map<String, QueryCategoryMeta> categoryMetaRegistry = new HashMap<String, QueryCategoryMeta>();
	protected QueryResultSetBar queryResultSetBar = new QueryResultSetBar();
	private TraceProducer tracer;
	private KpfWidgetActionListener widgetActionListener;
	private QueryMeta queryMeta;
	private JSplitPane queryViewSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
	private QueryManagerCriterionContainer queryManagerCriterionContainer;
	private QueryManagerEngine queryManagerEngine;
	private JLabel blankView = new JLabel();
	private KpfAssistantManager assistantManager;
	/**
	 * Starts as an empty array rather than null, so ArrayUtils calls and the firing loop need no
	 * null checks.
	 */
	private QueryManagerViewSelectionChangedListener[] queryManagerViewSelectionChangedListeners = new QueryManagerViewSelectionChangedListener[0];
	/**
	 * Set by the configuration-based performChanged; its link metas may be filled in lazily by
	 * fireSelectionChanged.
	 */
	private QueryConfigurationMeta currentConfigurationMeta;
	/**
	 * Cache of query metas by name; refreshCurrentQuery evicts one entry to force a reload from
	 * the engine.
	 */
	private Map<String, QueryMeta> queryRegistry = new HashMap<String, QueryMeta>();
	private QueryManagerDesktopAssistant queryManagerDesktopAssistant;
	private Locale locale = null;
	/**
	 * Stays null until doInit, and both caption builders format totals with it, so doInit must
	 * precede any query display.
	 */
	private NumberFormat numberFormat = null;
	private KpfStyleManager styleManager;
	private QueryDeploymentManager queryDeploymentManager;
	/**
	 * Maps field name to localized column title; it is cleared and refilled by each
	 * refreshLocalDescMap call.
	 */
	private Map<String,String> localDescMap = new HashMap<String,String>();
	private QueryDataExporter queryDataExporter;
	/**
	 * Builds only the static layout, because no collaborator is injected yet; anything needing
	 * injected services waits for doInit.
	 */
	public QueryManagerDesktopContainerSwingImpl() {
		super();
		// Thin, borderless dividers that repaint while dragging, repeated for the two inner split
		// panes.
		this.splitPane.setBorder(null);
		this.splitPane.setDividerSize(4);
		this.splitPane.setContinuousLayout(true);
		((BasicSplitPaneUI)this.splitPane.getUI()).getDivider().setBorder(null);

		this.setLayout(new BorderLayout(0,0));
		this.add(this.splitPane);

		// The 400-pixel minimum width stops the viewer from being squeezed away when the root
		// divider is dragged.
		this.pnlViewer.setMinimumSize(new Dimension(400,20));
		this.pnlViewer.setLayout(new BorderLayout(0,0));
		this.pnlViewer.add(this.queryViewSplitPane);
		
		this.pnlContainer.setLayout(new BorderLayout(0,0));
		// The paging bar sits under the grid inside pnlContainer, which becomes the top of
		// queryViewSplitPane.
		this.pnlContainer.add(this.queryResultSetBar,BorderLayout.SOUTH);
		this.pnlContainer.add(this.dataGridContainer);
		
		this.pnlViewer.add(this.sheetHeader,BorderLayout.NORTH);
		// Hidden until performQueryWithMeta has added markers.
		this.sheetHeader.setVisible(false);
		// Grid rows come from this handler's bean collection, so replacing that collection and
		// firing a data change is how new rows appear.
		this.dataGridContainer.getDataGridWM().setHandler(this.dataGridWModelHandler);
		this.dataGridContainer.setDisableAdvanceFeature(false);

		this.explorerSplitPane.setBorder(null);
		this.explorerSplitPane.setDividerSize(2);
		this.explorerSplitPane.setDividerLocation(0.8);
		this.explorerSplitPane.setContinuousLayout(true);
		((BasicSplitPaneUI)this.explorerSplitPane.getUI()).getDivider().setBorder(null);

		this.queryViewSplitPane.setBorder(null);
		this.queryViewSplitPane.setDividerSize(2);
		this.queryViewSplitPane.setDividerLocation(0.8);
		this.queryViewSplitPane.setContinuousLayout(true);
		this.queryViewSplitPane.setTopComponent(this.pnlContainer);

		((BasicSplitPaneUI)this.queryViewSplitPane.getUI()).getDivider().setBorder(null);
		// One handler per export format; each appears in the grid's extension actions with the
		// label from getDescription, for example "Export All To XLS".
		QueryManagerExportHandlerImpl exportXlsHandler = new QueryManagerExportHandlerImpl("xls");
		QueryManagerExportHandlerImpl exportCSVHandler = new QueryManagerExportHandlerImpl("csv");
		this.dataGridContainer.getDataGrid().addExtLogic(exportXlsHandler);
		this.dataGridContainer.getDataGrid().addExtLogic(exportCSVHandler);
	}

	/**
	 * Reloads the selected category starting from page 0. Nothing happens without a selected
	 * marker, and on a load error the message is only logged and the grid keeps its old rows.
	 */
	public void refreshQueryResult(){
		QueryCategoryMeta categoryMeta = this.getSelectedCategoryMeta();
		if (categoryMeta != null){
			categoryMeta.setCurrentPageNo(0);			
			QueryMeta queryMeta =this.getSelectedMeta();
			QueryResultSetDto resultSetDto = null;
			try{
				// The category meta passed here already has its page reset, so the data source
				// manager returns the first page.
				resultSetDto = this.queryDataSourceManager.loadQueryData(categoryMeta,queryMeta);
			}catch(QueryManagerAppException e){
				this.tracer.logError(ObjectUtilities.printExceptionStack(e));
			}catch(QueryManagerRuntimeException ex){
				this.tracer.logError(ObjectUtilities.printExceptionStack(ex));
			}
			if (resultSetDto != null){
				this.refreshDataSource(resultSetDto);
			}
		}
	}
	/**
	 * Removes the cached meta so performChanged must fetch it again from the engine.
	 */
	public void refreshCurrentQuery(QueryConfigurationMeta queryConfigurationMeta) throws QueryManagerAppException,QueryManagerRuntimeException{
		this.queryRegistry.remove(queryConfigurationMeta.getQueryName());
		this.performChanged(queryConfigurationMeta);		
	}
	/**
	 * Fetches the meta from cache or engine, then rebuilds the whole viewer. Errors never
	 * propagate; they are logged, and only some are shown to the user.
	 */
	public void performChanged(QueryConfigurationMeta queryConfigurationMeta) {
		try{
			this.currentConfigurationMeta = queryConfigurationMeta;
			this.queryMeta = this.queryRegistry.get(queryConfigurationMeta.getQueryName());
			if (this.queryMeta == null){
				this.queryMeta = this.queryManagerEngine.loadQueryMeta(queryConfigurationMeta);
				// A null meta is stored too, but get returns null for it again, so the next call
				// asks the engine once more.
				this.queryRegistry.put(queryConfigurationMeta.getQueryName(), this.queryMeta);
			}
			
			// With no meta the viewer is left untouched and only the NoConfigFile message is
			// shown.
			if (this.queryMeta == null){
				assistantManager.showMessage(KpfSwingContextManager.getAssistantManager().getI18nValue("QueryManager.NoConfigFile"));
			}else{
				this.performQueryWithMeta();
			}					
		}catch(QueryManagerAppException e){
			String message = e.getMessage();
			String sqlExecPrefix = "SQLException:";
			// Only messages containing "SQLException:" reach a dialog, showing the text after the
			// prefix. For example, "load failed SQLException: bad column" shows " bad column"; all
			// other errors are only logged.
			if (message.indexOf(sqlExecPrefix) != -1){
				message = message.substring(message.indexOf(sqlExecPrefix)+sqlExecPrefix.length());
				JOptionPane.showMessageDialog(this,message,"Error",JOptionPane.WARNING_MESSAGE);
			}
			this.tracer.logError(ObjectUtilities.printExceptionStack(e));
		}catch(QueryManagerRuntimeException ex){
			String message = ex.getMessage();
			String sqlExecPrefix = "SQLException:";
			if (message.indexOf(sqlExecPrefix) != -1){
				message = message.substring(message.indexOf(sqlExecPrefix)+sqlExecPrefix.length());
				JOptionPane.showMessageDialog(this,message,"Error",JOptionPane.WARNING_MESSAGE);
			}
			this.tracer.logError(ObjectUtilities.printExceptionStack(ex));
		}
	}
	/**
	 * Returns null when no marker is selected or the selected key has no registry entry.
	 */
	public QueryCategoryMeta getSelectedCategoryMeta(){
		String selectedMarkerKey = this.sheetHeader.getSelectedMarkerKey();
		return this.categoryMetaRegistry.get(selectedMarkerKey);
	}
	public QueryMeta getSelectedMeta(){
		return this.queryMeta;
	}
	/**
	 * Rebuilds markers, columns and rows for queryMeta. Markers and registry are cleared together
	 * so that each marker key always has a matching category meta.
	 */
	public void performQueryWithMeta() throws QueryManagerRuntimeException,QueryManagerAppException{
		this.queryResultSetBar.getRecorderNavigator().setEnabled(true);
		this.sheetHeader.removeAllMarks();
		this.categoryMetaRegistry.clear();
		// The return value says whether the query has prompt criteria; only then is the criterion
		// panel shown and the explorer divider moved to the middle.
		boolean hasPromptCriteria = this.queryManagerCriterionContainer.refresh(this.queryMeta,this);
		if(!hasPromptCriteria){
			((JPanel)this.queryManagerCriterionContainer).setVisible(false);
		}else{
			this.explorerSplitPane.setDividerLocation(0.5);
			((JPanel)this.queryManagerCriterionContainer).setVisible(true);
		}
		this.queryViewSplitPane.setVisible(true);

		// A single call returns all category metas plus the rows of the first category.
		QueryMetaLoadingDto queryMetaLoadingDto = this.queryDataSourceManager.loadQueryMeta(this.queryMeta);
		QueryCategoryMeta[] categoryMetas = queryMetaLoadingDto.getQueryCategoryMetas();
		KpfSwingSheetMarker firstSheetMarker = null;
		String firstCategoryName = null;
		if (categoryMetas!= null && categoryMetas.length > 0){
			for (int i=0;i<categoryMetas.length;i++){
				// The category levels are joined with "/", for example levels {"A","B"} give the
				// key "A/B".
				String categoryName = StringUtilities.combineString(categoryMetas[i].getCategoryNames(),"/");
				// This test runs before the "others" fallback, so an empty name leaves
				// firstCategoryName empty and a later name replaces it. It ends up as the first
				// non-empty joined name, or stays empty or null.
				if (StringUtils.isEmpty(firstCategoryName)){
					firstCategoryName = categoryName;
				}
				String categoryDesc = StringUtilities.combineString(this.getCategoryDesces(categoryMetas[i]),"/");
				if (StringUtils.isEmpty(categoryDesc)){
					categoryDesc = KpfSwingContextManager.getAssistantManager().getI18nValue("QueryManager.others");
				}
				// The same fallback is applied in refreshDataSource, which is required for marker
				// and registry lookups there to find these keys.
				if (StringUtils.isEmpty(categoryName)){
					categoryName = KpfSwingContextManager.getAssistantManager().getI18nValue("QueryManager.others");
				}
				KpfSwingSheetMarker sheetMarker = null;
				// The caption is the description followed by the formatted total in parentheses,
				// for example "A/B(" + format(42) + ")".
				String formatTotal = this.numberFormat.format(categoryMetas[i].getTotalNumber());
				sheetMarker = this.sheetHeader.addMarker(categoryName, categoryDesc+"("+formatTotal+")");
				if (firstSheetMarker == null){
					firstSheetMarker = sheetMarker;
				}
				// Duplicate joined names overwrite each other here, so the last category with that
				// name wins.
				this.categoryMetaRegistry.put(categoryName, categoryMetas[i]);
			}
			// When fireChanged is false, the subclass override still fires "goFirst" if a widget
			// action listener is set.
			this.sheetHeader.setMarkerSelected(firstSheetMarker,false);
		}
		this.sheetHeader.setVisible(true);
		// Revalidating and laying out now makes the newly added markers appear immediately.
		this.sheetHeader.revalidate();
		this.sheetHeader.doLayout();
		QueryDataFieldMeta[] fieldMetas = this.queryMeta.getFieldMetas();
		// With auto-resize off, the widths taken from field metas are kept instead of being
		// stretched to fit the grid.
		this.dataGridContainer.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		List<KpfDataGridColumnWModel> columns = new ArrayList<KpfDataGridColumnWModel>();
		// Must run before the loop below, which reads localDescMap for column titles.
		this.refreshLocalDescMap();
		for (int i=0;i<fieldMetas.length;i++){
			KpfDataGridColumnWModel dataGridColumnWM = new KpfDataGridColumnWModel();
			// The alias, when present, is the key the grid reads from each row; otherwise the
			// field name is used.
			if (!StringUtils.isEmpty(fieldMetas[i].getAlias())){
				dataGridColumnWM.setField(fieldMetas[i].getAlias());
			}else{
				dataGridColumnWM.setField(fieldMetas[i].getFieldName());
			}
			// An unknown type name is only logged, and the column keeps whatever class the model
			// gives by default.
			if(fieldMetas[i].getType()!=null){
				try{
					dataGridColumnWM.setColumnClass(ClassUtilities.getClazz(fieldMetas[i].getType()));
				}catch(ClassNotFoundException e){
					this.tracer.logError(e);
				}				
			}
			dataGridColumnWM.setWidth(fieldMetas[i].getWidth());
			dataGridColumnWM.setVisible(fieldMetas[i].isVisible());
			// The title falls back in order: localized text by field name, then by alias, then the
			// field's description, then the bare field name. A field "amt" with no local text and
			// description "Amount" is titled "Amount".
			String localDesc = this.localDescMap.get(fieldMetas[i].getFieldName());
			if (StringUtils.isEmpty(localDesc)){
				localDesc = this.localDescMap.get(fieldMetas[i].getAlias());
				if (StringUtils.isEmpty(localDesc)){
					localDesc = fieldMetas[i].getDescription();
					if (StringUtils.isEmpty(localDesc)){
						localDesc = fieldMetas[i].getFieldName();
					}							 
				}
			}				
			dataGridColumnWM.setTitle(localDesc);
			columns.add(dataGridColumnWM);
		}
		// Default columns hold the canonical order; refreshDataGridColumns derives the displayed
		// order from them.
		this.dataGridContainer.getDataGridWM().setDefaultColumns(columns);
		// Uses the first non-empty category name, matching the category whose rows are loaded
		// below.
		this.refreshDataGridColumns(firstCategoryName);
		// Clearing first ensures rows from the previous query cannot remain alongside the new
		// ones.
		this.dataGridWModelHandler.clean();
		this.dataGridWModelHandler.setBeanCollection((List)queryMetaLoadingDto.getResultSetOfFirstCategory());
		this.dataGridContainer.getDataGridWM().fireGridDataChanged();
		// The navigator reflects the first category, which is also the one whose rows were just
		// loaded.
		if (categoryMetas != null && categoryMetas.length > 0){
			// This uses the first category meta only when the array is non-null and non-empty.
			// An empty array resets the navigator like a null array.
			this.refreshRecorderNavigator(categoryMetas[0]);	
		}else{
			this.refreshRecorderNavigator(null);
		}
		
		// Replaces the blank notice with the viewer.
		this.splitPane.setRightComponent(this.pnlViewer);
	}
	/**
	 * Rebuilds the field-to-description map for the current query. If two entries share a field
	 * name, the later one wins.
	 */
	private void refreshLocalDescMap()throws QueryManagerRuntimeException,QueryManagerAppException{
		List<QueryLocalDescMeta> queryLocalDescs = this.queryBuilderManager.loadQueryLocalDescMetas(this.queryMeta.getName());
		this.localDescMap.clear();
		for (QueryLocalDescMeta queryLocalDesc:queryLocalDescs){
			String description = queryLocalDesc.getDescription();
			String fieldName = queryLocalDesc.getFieldname();
			this.localDescMap.put(fieldName, description);
		}				
	}
	/**
	 * Rebuilds the displayed columns under a widget name such as "sales_A_B" for query "sales" and
	 * category "A/B". When categoryNames is null, StringUtils.replace returns null and the name
	 * ends in "_null".
	 */
	private void refreshDataGridColumns(String categoryNames){
		this.dataGridContainer.getDataGridWM().removeAllColumns();
		String widgetName = this.queryMeta.getName()+"_"+StringUtils.replace(categoryNames,"/","_");
		List columns = this.dataGridContainer.getDataGridWM().getDefaultColumns();
		
		List<KpfDataGridColumnWModel> orderedColumns = null;
		if (this.queryManagerDesktopAssistant != null){
			// The assistant may return a reordered list for this widget name; a null result keeps
			// the default order.
			orderedColumns = this.queryManagerDesktopAssistant.refreshColumnOrder(columns, widgetName);
		}
		if (orderedColumns == null){
			orderedColumns = columns;
		}
		
		Iterator<KpfDataGridColumnWModel> it = orderedColumns.iterator();
		while (it.hasNext()) {
			this.dataGridContainer.getDataGridWM().addColumn(it.next());
		}
		this.dataGridContainer.setWidgetName(widgetName);
		this.dataGridContainer.getDataGrid().setExtensionRendererNames(new String[]{"kpfCellColorDefaultExtRenderer"});
		this.dataGridContainer.refreshColumns();
	}
	/**
	 * Returns one label per category level: the description if non-empty, otherwise the level
	 * name. Names {"A","B"} with descriptions {"Alpha",""} give {"Alpha","B"}.
	 */
	private String[] getCategoryDesces(QueryCategoryMeta categoryMeta){
		String categoryNames[] = categoryMeta.getCategoryNames();
		String desces[] =categoryMeta.getCategoryDescriptions();
		String categoryMetaDesces[] = new String[categoryNames.length];
		for (int i=0;i<categoryNames.length;i++){
			String desc = null;
			if (desces != null){
				desc = desces[i];	
			}
			if (!StringUtilities.isEmpty(desc)){
				categoryMetaDesces[i] = desc;
			}else{
				categoryMetaDesces[i] = categoryNames[i];
			}
		}
		return categoryMetaDesces;	
	}
	/**
	 * Applies a freshly loaded page. All marker totals and captions are updated, but paging state
	 * and navigator only for the selected category, and the grid shows the returned rows.
	 */
	public void refreshDataSource(QueryResultSetDto queryResultDto){
		QueryCategoryMeta selectedCategoryMeta = this.getSelectedCategoryMeta();
		QueryCategoryMeta[] categoryMetas = queryResultDto.getQueryCategoryMetas();
		String selectedCategoryName = null;
		for (int i=0;i<categoryMetas.length;i++){
			String[] categoryNames = categoryMetas[i].getCategoryNames();
			String categoryName = StringUtilities.combineString(categoryNames,"/");
			if (StringUtils.isEmpty(categoryName)){
				categoryName = KpfSwingContextManager.getAssistantManager().getI18nValue("QueryManager.others");
			}
			// Raw name arrays are compared rather than joined strings, so a category with empty
			// names still matches its selection.
			if (Arrays.equals(categoryNames,selectedCategoryMeta.getCategoryNames())){
				this.refreshRecorderNavigator(categoryMetas[i]);
				// Copies paging back onto the registered meta so the next request continues from
				// the returned page.
				selectedCategoryMeta.setCurrentPageNo(categoryMetas[i].getCurrentPageNo());
				selectedCategoryMeta.setPageNumber(categoryMetas[i].getPageNumber());
				// Stays null when no returned category matches, in which case columns are
				// refreshed under a "_null" widget name.
				selectedCategoryName = categoryName;
			}
			// The lookup uses the same joined key and "others" fallback as performQueryWithMeta,
			// so it hits the meta that was registered there.
			QueryCategoryMeta _categoryMeta = this.categoryMetaRegistry.get(categoryName);
			_categoryMeta.setTotalNumber(categoryMetas[i].getTotalNumber());
			String categoryDesc = StringUtilities.combineString(this.getCategoryDesces(categoryMetas[i]),"/");
			if (StringUtils.isEmpty(categoryDesc)){
				categoryDesc = KpfSwingContextManager.getAssistantManager().getI18nValue("QueryManager.others");
			}
			String formatTotal = this.numberFormat.format(categoryMetas[i].getTotalNumber());
			this.sheetHeader.getMarker(categoryName).setCaption(categoryDesc+"("+formatTotal+")");
		}
		this.refreshDataGridColumns(selectedCategoryName);
		this.dataGridWModelHandler.clean();
		this.dataGridWModelHandler.setBeanCollection((List)queryResultDto.getResultSet());
		this.dataGridContainer.getDataGridWM().fireGridDataChanged();
	}

	/**
	 * A null category resets total, page and page count to zero.
	 */
	private void refreshRecorderNavigator(QueryCategoryMeta queryCategoryMeta){
		if (queryCategoryMeta!= null){
			this.queryResultSetBar.setTotalCount(queryCategoryMeta.getTotalNumber());
			this.queryResultSetBar.getRecorderNavigator().setPageNo(queryCategoryMeta.getCurrentPageNo());
			this.queryResultSetBar.getRecorderNavigator().setTotalPageNo(queryCategoryMeta.getPageNumber());
		}else{
			this.queryResultSetBar.setTotalCount(0);
			this.queryResultSetBar.getRecorderNavigator().setPageNo(0);
			this.queryResultSetBar.getRecorderNavigator().setTotalPageNo(0);
		}
	}
	/**
	 * Requires styleManager, assistantManager and the criterion container to be set; it starts
	 * with the blank notice on the right and the explorer 200 pixels wide on the left.
	 */
	public void doInit(){
		this.locale = styleManager.getLocale();
		// Built once for the styled locale and reused for every total shown in marker captions.
		this.numberFormat = NumericFormatUtilities.getNumberFormat(this.locale, false, true, 0, 0, 18, 0);
		this.splitPane.setRightComponent(this.blankView);
		this.splitPane.setLeftComponent(this.explorerSplitPane);
		this.splitPane.setDividerLocation(200);
		this.blankView.setText(this.assistantManager.getI18nValue("QueryManager.NoRecorder"));
		this.blankView.setHorizontalAlignment(SwingConstants.CENTER);
		this.blankView.setVerticalAlignment(SwingConstants.CENTER);
		this.blankView.setFont(this.assistantManager.getFont("Bold_Font"));	
		// A double press on a selected row sends that row onward, but only when at least one
		// selection listener exists.
		this.dataGridContainer.addMouseListener(new MouseAdapter(){
			public void mousePressed(MouseEvent e){
				int selectedRowIndex = QueryManagerDesktopContainerSwingImpl.this.dataGridContainer.getSelectedRow();
				if (e.getClickCount() == 2 && selectedRowIndex != -1){
					if (!ArrayUtils.isEmpty(QueryManagerDesktopContainerSwingImpl.this.queryManagerViewSelectionChangedListeners)){
						// The view's selected index is used directly as the index into the bean
						// collection, and each row is read as a Map.
						Map rowData = (Map)QueryManagerDesktopContainerSwingImpl.this.dataGridWModelHandler.getBeanCollection().get(selectedRowIndex);
						QueryManagerDesktopContainerSwingImpl.this.fireSelectionChanged(rowData);
					}
				}	
			}
		});	
		((JComponent)this.queryManagerCriterionContainer).setVisible(false);
	}
	/**
	 * Gathers the key values of a row and, if the query has links, adds category and field values,
	 * then passes everything to every listener. The NoKey message stops it when any key field is
	 * absent, under both name and alias, or when no key field exists.
	 */
	private void fireSelectionChanged(Map rowData){
		Map mapArgs = new HashMap();
		QueryDataFieldMeta fieldMetas[] = this.queryMeta.getFieldMetas();
		
		for (int i=0;i<fieldMetas.length;i++){
			QueryDataFieldMeta fieldMeta = fieldMetas[i];
			if (fieldMeta.isKey()){
				if (rowData.get(fieldMeta.getFieldName()) == null && rowData.get(fieldMeta.getAlias()) == null){
					this.assistantManager.showMessage(KpfSwingContextManager.getAssistantManager().getI18nValue("QueryManager.NoKey"));
					return;
				}else{
					if (rowData.get(fieldMeta.getFieldName()) != null){
						// Key values are always stored under the field name, even when found under
						// the alias. Row {"ID":7} for key "id" with alias "ID" gives {"id":7}.
						mapArgs.put(fieldMeta.getFieldName(), rowData.get(fieldMeta.getFieldName()));
					}else if (rowData.get(fieldMeta.getAlias()) != null){
						mapArgs.put(fieldMeta.getFieldName(), rowData.get(fieldMeta.getAlias()));
					}
				}				
			}		
		}
		if (MapUtils.isEmpty(mapArgs)){
			this.assistantManager.showMessage(KpfSwingContextManager.getAssistantManager().getI18nValue("QueryManager.NoKey"));
			return;
		}
		// Links are loaded once per configuration meta and kept on it; a load failure is logged
		// and leads to the NoLink message below.
		if (CollectionUtils.isEmpty(this.currentConfigurationMeta.getQueryLinkMetas())){
			try{
				List<QueryLinkMeta> queryLinkMetas = this.queryDeploymentManager.loadQueryLinkMetas(this.queryMeta.getName());
				this.currentConfigurationMeta.setQueryLinkMetas(queryLinkMetas);
			}catch(QueryManagerAppException e){
				this.tracer.logError(ObjectUtilities.printExceptionStack(e));
			}catch(QueryManagerRuntimeException ex){
				this.tracer.logError(ObjectUtilities.printExceptionStack(ex));
			}			
		}
		if (!CollectionUtils.isEmpty(this.currentConfigurationMeta.getQueryLinkMetas())){
			QueryCategoryMeta categoryMeta = this.getSelectedCategoryMeta();
			String categoryNames[] = categoryMeta.getCategoryNames();
			QueryDataFieldMeta sortFields[] = this.queryMeta.getSortMetas();
			Map _categoryArgs = new HashMap();
			Map _otherArgs = new HashMap();
			if (sortFields != null){
				for (int i=0;i<sortFields.length;i++){
					// The i-th sort field is paired with the i-th category level, so sort fields
					// and category levels are expected to align by position.
					_categoryArgs.put(sortFields[i].getFieldName(), categoryNames[i]);	
				}						
			}
			if (fieldMetas!= null){
				for (int i=0;i<fieldMetas.length;i++){
					QueryDataFieldMeta fieldMeta = fieldMetas[i];
					// Unlike the key loop, an alias hit is stored under the alias. The earlier row
					// {"ID":7} therefore ends with both "id" and "ID" keys.
					if (rowData.get(fieldMeta.getFieldName()) != null){
						_otherArgs.put(fieldMeta.getFieldName(), rowData.get(fieldMeta.getFieldName()));
					}else if (rowData.get(fieldMeta.getAlias()) != null){
						_otherArgs.put(fieldMeta.getAlias(), rowData.get(fieldMeta.getAlias()));
					}	
				}
			}
			// Category values may override key values, and field values override both, because
			// later putAll calls win.
			mapArgs.putAll(_categoryArgs);
			mapArgs.putAll(_otherArgs);
			for (int i=0;i<this.queryManagerViewSelectionChangedListeners.length;i++){
				this.queryManagerViewSelectionChangedListeners[i].performSelectionChanged(this.currentConfigurationMeta.getQueryLinkMetas(),mapArgs);
			}						
		}else{ 
			this.assistantManager.showMessage(KpfSwingContextManager.getAssistantManager().getI18nValue("QueryManager.NoLink"));
		}		
	}
	/**
	 * A listener already present is ignored; ArrayUtils.add returns a new, longer array, which
	 * replaces the field.
	 */
	public void addSelectionChangedListener(QueryManagerViewSelectionChangedListener changedListener){
		if (!ArrayUtils.contains(this.queryManagerViewSelectionChangedListeners, changedListener)){
			this.queryManagerViewSelectionChangedListeners = (QueryManagerViewSelectionChangedListener[])ArrayUtils.add(this.queryManagerViewSelectionChangedListeners,changedListener);
		}
	}
	public void reset() {
	}
	/**
	 * Reserves 20 pixels of the parent's height and requires a parent to be present.
	 */
	public Dimension getPreferredSize(){
		return new Dimension(this.getParent().getWidth(),this.getParent().getHeight()-20);
	}
	/**
	 * Wires the paging buttons to the listener and also enables the sheet header's "goFirst" on
	 * selection.
	 */
	public void importWidgetActionListener(KpfWidgetActionListener widgetActionListener) {
		this.widgetActionListener = widgetActionListener;
		this.queryResultSetBar.getRecorderNavigator().setActionListener(this.widgetActionListener);	
		this.queryResultSetBar.getRecorderNavigator().setActionId("goFirst","goPrev","goNext","goLast");
	}
	/* (non-Javadoc)
	 * @see com.talsalia.framework.querymanager.desktop.impl.widgets.QueryManagerExplorerSelectionChangedListener#changeSelectionQuery(com.talsalia.framework.querymanager.dtos.QueryMeta, java.lang.String)
	 */
	public void changeSelectionQuery(QueryMeta queryMeta, String categoryName) {
		// The meta is cached under its own name, whereas performChanged looks metas up by the
		// configuration's query name.
		this.queryMeta = queryMeta;	
		this.queryRegistry.put(queryMeta.getName(),queryMeta);
		this.queryManagerExplorer.setExplorerLeadingPath(queryMeta.getName());
		if(!StringUtilities.isEmpty(categoryName)){
			// Passing true asks the header to fire the change, which also triggers the "goFirst"
			// action.
			this.sheetHeader.setMarkedSelectedByName(categoryName,true);
		}
	}
	/**
	 * @param queryDataSourceManager the queryDataSourceManager to set
	 */
	public void setQueryDataSourceManager(QueryDataSourceManager queryDataSourceManager) {
		this.queryDataSourceManager = queryDataSourceManager;
	}
	/**
	 * Registers this container for both explorer callbacks and places the criterion container
	 * under the explorer. The criterion container must therefore be set before this call.
	 */
	public void setQueryManagerExplorer(QueryManagerExplorer queryManagerExplorer) {
		this.queryManagerExplorer = queryManagerExplorer;
		this.queryManagerExplorer.setQueryExplorerSelectionChangedListener(this);
		this.queryManagerExplorer.setQueryManagerRefreshCallback(this);
		this.queryManagerExplorer.setMinimumSize(new Dimension(200,20));
		this.explorerSplitPane.setTopComponent(queryManagerExplorer);
		this.explorerSplitPane.setBottomComponent((Component)this.queryManagerCriterionContainer);
	}
	/**
	 * @param queryManagerCriterionContainer the queryManagerCriterionContainer to set
	 */
	public void setQueryManagerCriterionContainer(
			QueryManagerCriterionContainer queryManagerCriterionContainer) {
		this.queryManagerCriterionContainer = queryManagerCriterionContainer;
	}
	/**
	 * @param tracer the tracer to set
	 */
	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}
	/**
	 * @param assistantManager the assistantManager to set
	 */
	public void setAssistantManager(KpfAssistantManager assistantManager) {
		this.assistantManager = assistantManager;
	}
	/**
	 * @param queryManagerEngine the queryManagerEngine to set
	 */
	public void setQueryManagerEngine(QueryManagerEngine queryManagerEngine) {
		this.queryManagerEngine = queryManagerEngine;
	}
	/**
	 * @param queryManagerDesktopAssistant the queryManagerDesktopAssistant to set
	 */
	public void setQueryManagerDesktopAssistant(QueryManagerDesktopAssistant queryManagerDesktopAssistant) {
		this.queryManagerDesktopAssistant = queryManagerDesktopAssistant;
	}
	/**
	 * @param styleManager the styleManager to set
	 */
	public void setStyleManager(KpfStyleManager styleManager) {
		this.styleManager = styleManager;
	}
	/**
	 * The explorer's refresh callback returns the right side to the blank notice, with the same
	 * setup as doInit, and hides the criteria.
	 */
	public void performChanged() {
		this.splitPane.setRightComponent(this.blankView);
		this.splitPane.setLeftComponent(this.explorerSplitPane);
		this.splitPane.setDividerLocation(200);
		this.blankView.setText(this.assistantManager.getI18nValue("QueryManager.NoRecorder"));
		this.blankView.setHorizontalAlignment(SwingConstants.CENTER);
		this.blankView.setVerticalAlignment(SwingConstants.CENTER);
		this.blankView.setFont(this.assistantManager.getFont("Bold_Font"));	
		((JPanel)this.queryManagerCriterionContainer).setVisible(false);
	}
	/**
	 * @param queryDeploymentManager the queryDeploymentManager to set
	 */
	public void setQueryDeploymentManager(QueryDeploymentManager queryDeploymentManager) {
		this.queryDeploymentManager = queryDeploymentManager;
	}
	public void setPreviewInAction(boolean previewInAction) {
		
	}
	public void setQueryBuilderManager(QueryBuilderManager queryBuilderManager) {
		this.queryBuilderManager = queryBuilderManager;
	}
	/**
	 * Exports all rows of the selected category in one format and saves the bytes to a user-chosen
	 * file.
	 */
	private class QueryManagerExportHandlerImpl implements KpfSwingDataGridExtLogicHandler{
		private String exportFileType;
		
		public QueryManagerExportHandlerImpl(String exportFileType) {
			super();
			this.exportFileType = exportFileType;
		}

		public String getDescription() {
			return "Export All To " + this.exportFileType.toUpperCase();
		}

		/**
		 * Rewrites each field description in place, using the same fallback as the grid titles, so
		 * exported headers match them. It then exports, and only afterwards asks where to save, so
		 * cancelling discards the exported bytes.
		 */
		public void handleTableLogic(KpfSwingDataGrid dataGrid) {
			try{
				QueryManagerDesktopContainerSwingImpl.this.refreshLocalDescMap();
				QueryCategoryMeta categoryMeta = QueryManagerDesktopContainerSwingImpl.this.getSelectedCategoryMeta();
				QueryDataFieldMeta fieldMetas[] = QueryManagerDesktopContainerSwingImpl.this.queryMeta.getFieldMetas();
				for (int i=0;i<fieldMetas.length;i++){
					String localDesc = QueryManagerDesktopContainerSwingImpl.this.localDescMap.get(fieldMetas[i].getFieldName());
					if (StringUtils.isEmpty(localDesc)){
						localDesc = QueryManagerDesktopContainerSwingImpl.this.localDescMap.get(fieldMetas[i].getAlias());
						if (StringUtils.isEmpty(localDesc)){
							localDesc = fieldMetas[i].getDescription();
							if (StringUtils.isEmpty(localDesc)){
								localDesc = fieldMetas[i].getFieldName();
							}							 
						}
					}
					// This changes the shared queryMeta field metas, so the new descriptions
					// remain visible to later code.
					fieldMetas[i].setDescription(localDesc);
				}
				QueryManagerDesktopContainerSwingImpl.this.queryMeta.setFieldMetas(fieldMetas);
				byte[] byteExportedFile;
				byteExportedFile = QueryManagerDesktopContainerSwingImpl.this.queryDataExporter.exportAll(categoryMeta, QueryManagerDesktopContainerSwingImpl.this.queryMeta,exportFileType);
				JFileChooser fileChooser = new JFileChooser();
				fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
				fileChooser.setFileFilter(new FileFilter(){
					public boolean accept(File f) {
						// Directories stay visible so the user can navigate; the extension check
						// is case-sensitive.
						return f.isDirectory() || f.isFile() && f.getName().endsWith("."+QueryManagerExportHandlerImpl.this.exportFileType );
					}
					public String getDescription() {
						return "*."+QueryManagerExportHandlerImpl.this.exportFileType;
					}
				});
				int option = fileChooser.showSaveDialog(dataGrid);
				// Cancel or close yields null, so nothing is written and no message is shown.
				File file = option == JFileChooser.APPROVE_OPTION ? fileChooser.getSelectedFile() : null;
				if (file != null){
					String filePath = file.getAbsolutePath();
					// A missing extension is appended: "report" becomes "report.xls". Because the
					// check is case-sensitive, "report.XLS" becomes "report.XLS.xls".
					if (!filePath.endsWith("."+exportFileType)){
						filePath += "."+exportFileType;
					}				
					FileUtilities.writeFile(filePath, byteExportedFile);
					KpfSwingContextManager.getAssistantManager().showMessage(KpfSwingContextManager.getAssistantManager().getI18nValue("QueryManager.exportSuccess"));
				}	
			}catch(QueryManagerAppException e){
				// Same handling as in performChanged: only SQL-related messages reach a dialog,
				// and every error is logged.
				String message = e.getMessage();
				String sqlExecPrefix = "SQLException:";
				if (message.indexOf(sqlExecPrefix) != -1){
					message = message.substring(message.indexOf(sqlExecPrefix)+sqlExecPrefix.length());
					JOptionPane.showMessageDialog(QueryManagerDesktopContainerSwingImpl.this,message,"Error",JOptionPane.WARNING_MESSAGE);
				}
				QueryManagerDesktopContainerSwingImpl.this.tracer.logError(ObjectUtilities.printExceptionStack(e));
			}catch(QueryManagerRuntimeException ex){
				String message = ex.getMessage();
				String sqlExecPrefix = "SQLException:";
				if (message.indexOf(sqlExecPrefix) !=-1){
					message = message.substring(message.indexOf(sqlExecPrefix)+sqlExecPrefix.length());
					JOptionPane.showMessageDialog(QueryManagerDesktopContainerSwingImpl.this,message,"Error",JOptionPane.WARNING_MESSAGE);
				}
				QueryManagerDesktopContainerSwingImpl.this.tracer.logError(ObjectUtilities.printExceptionStack(ex));
			}
			
		}
	}
	/**
	 * @param queryDataExporter the queryDataExporter to set
	 */
	public void setQueryDataExporter(QueryDataExporter queryDataExporter) {
		this.queryDataExporter = queryDataExporter;
	}
}
