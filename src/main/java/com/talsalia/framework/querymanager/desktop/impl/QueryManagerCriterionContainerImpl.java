/*
 * Inline criteria panel: a gradient title bar above a flow of one editor row per prompted
 * criterion, ending with a Query button. doInit builds the fixed parts once. Each refresh clears
 * the rows and rebuilds them from the QueryMeta's prompt criteria through the managed-bean bus,
 * then appends the button panel. The button sends the action id
 * "executeQueryWithSpecifiedCriteria" to the injected controller. doQuery instead goes through the
 * callback saved by the last refresh. The explorer and the controller must be injected before
 * layout and before doInit respectively.
 */
package com.talsalia.framework.querymanager.desktop.impl;

import com.talsalia.framework.querymanager.desktop.QueryManagerCriterionContainer;
import com.talsalia.framework.querymanager.desktop.QueryManagerCriterionPanel;
import com.talsalia.framework.querymanager.desktop.QueryManagerDesktopController;
import com.talsalia.framework.querymanager.desktop.QueryManagerRefreshCallback;
import com.talsalia.framework.querymanager.desktop.impl.widgets.QueryManagerExplorer;
import com.talsalia.framework.querymanager.dtos.QueryCriteriaMeta;
import com.talsalia.framework.querymanager.dtos.QueryCriterionMeta;
import com.talsalia.framework.querymanager.dtos.QueryMeta;
import com.talsalia.framework.querymanager.exceptions.QueryManagerAppException;
import com.talsalia.framework.querymanager.exceptions.QueryManagerRuntimeException;
import com.talsalia.mkernel.kpf.KpfWidgetActionListener;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingButton;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingLabel;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.mkb.MKernelServiceAware;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

/**
 *
 * 条件编辑窗体容器
 *
 *
 */
public class QueryManagerCriterionContainerImpl extends JPanel implements QueryManagerCriterionContainer, MKernelServiceAware {

	/**
	 * Top and bottom colours of the title bar gradient, read once from the assistant manager's
	 * theme keys when the panel is created.
	 */
	private Color gbk1 = KpfSwingContextManager.getAssistantManager().getColor("Light_Action_Button_C1");
	private Color gbk2 = KpfSwingContextManager.getAssistantManager().getColor("Light_Action_Button_C2");
	/**
	 * Supplies the width for the content and console panels, so it must be set before either is
	 * laid out.
	 */
	private QueryManagerExplorer queryManagerExplorer;

	private List dataBindList = new ArrayList();

	/**
	 * Holds the Query button; refresh adds it as the last item in contentPane, so it follows the
	 * criterion rows.
	 */
	private JPanel pnlConsole = new JPanel(){
		@Override
		public Dimension getPreferredSize() {
			Dimension dimension = new Dimension();
			// Width pinned to the explorer width while height stays the natural one, so right
			// alignment in the flow layout pushes the button to the explorer's right edge.
			dimension.width = queryManagerExplorer.getWidth();
			dimension.height= super.getPreferredSize().height;
			return dimension;
		}
	};

	private QueryManagerRefreshCallback refreshCallback;

	/**
	 * Container for the criterion rows. Pinning its width to the explorer's makes the left-aligned
	 * flow layout wrap the rows inside that width.
	 */
	private JPanel contentPane = new JPanel(){
		@Override
		public Dimension getPreferredSize() {
			Dimension dimension = new Dimension();
			dimension.width = queryManagerExplorer.getWidth();
			dimension.height= super.getPreferredSize().height;
			return dimension;
		}
	};

	/* 标题窗格 */
	private JPanel titlePane = new JPanel(){

		/* (non-Javadoc)
		 * @see javax.swing.JComponent#paintComponent(java.awt.Graphics)
		 */
		@Override
		protected void paintComponent(Graphics g) {
			// Fills the whole bar with a vertical gradient from gbk1 at the top to gbk2 at the
			// bottom; the title label is painted over it as a child.
			Graphics2D g2 = (Graphics2D) g;
			g2.setPaint(new GradientPaint
					(0, 0, gbk1
							, 0, getHeight(), gbk2
							, false));
			Rectangle bounds = getBounds();
			g2.fill(new Rectangle(0, 0, bounds.width, bounds.height));
		}

		/* (non-Javadoc)
		 * @see javax.swing.JComponent#getPreferredSize()
		 */
		@Override
		public Dimension getPreferredSize() {
			// Takes the parent's width, so the bar spans the panel; it needs the bar to be
			// attached to a parent already.
			int width = getParent().getWidth();
			int height = 20;
			return new Dimension(width, height);
		}
	};

	/**
	 * Its preferred, minimum and maximum sizes are all fixed at 120 by 20 in doInit.
	 */
	private KpfSwingButton btnQuery = new KpfSwingButton();

	/**
	 * Number of rows added since the last refresh; refresh sets it back to zero.
	 */
	private int criterionCount = 0;

	private QueryManagerDesktopController queryManagerDesktopController;

	private QueryMeta queryMeta;

	/**
	 *
	 * 与 传入的QueryCriterionMeta属性相同的 QueryManagerCriterionPanel 注册表
	 *
	 */
	private Map<Integer, QueryManagerCriterionPanel> criterionPanelRegistry = new HashMap<Integer, QueryManagerCriterionPanel>();

	/*
	 * (non-Javadoc)
	 *
	 * @see com.talsalia.framework.querymanager.desktop.QueryManagerCriterionContainer#addCriterion(com.talsalia.framework.querymanager.dtos.QueryCriterionMeta)
	 */
	public void addCriterion(QueryCriterionMeta criterionMeta) {
		// Counts the row before it is built; for example, two prompt criteria after a refresh
		// leave the count at 2.
		criterionCount++;

		// The bus builds the row through the constructor matching these two parameter types,
		// passing this container and the criterion.
		QueryManagerCriterionPanel criterionPanel = (QueryManagerCriterionPanel) MKernelBusFactory.getBus().getManagedBean(QueryManagerCriterionPanelImpl.class,
				new Class[] {QueryManagerCriterionContainer.class, QueryCriterionMeta.class},
				new Object[] {this, criterionMeta}, false);

		// The row is added as a Swing component, which holds for QueryManagerCriterionPanelImpl
		// because it extends JPanel.
		contentPane.add((Component) criterionPanel);

		// Keyed by the criterion's hashCode. Two criteria with equal hash codes share one entry
		// and the later row replaces the earlier, though both rows stay in contentPane.
		criterionPanelRegistry.put(criterionMeta.hashCode(), criterionPanel);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.talsalia.mkernel.mkb.MKernelServiceAware#doInit()
	 */
	public void doInit() {
		// Builds only the fixed parts; criterion rows and the console panel are added later by
		// refresh.
		this.setLayout(new BorderLayout(0, 0));
		contentPane.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

		titlePane.setLayout(new BorderLayout(0, 0));
		KpfSwingLabel lblTitle = new KpfSwingLabel("QueryManager.criterion");
		lblTitle.setFont(KpfSwingContextManager.getAssistantManager().getFont("Small_Bold_Font"));
		titlePane.add(lblTitle);
		this.add(titlePane, BorderLayout.NORTH);
		this.add(contentPane, BorderLayout.CENTER);

		//console

		pnlConsole.setLayout(new FlowLayout(FlowLayout.RIGHT, 0, 2));
		// The caption is looked up as an i18n value, while the title label is given its key
		// directly.
		btnQuery.setText(KpfSwingContextManager.getAssistantManager().getI18nValue("QueryManager.query"));
		btnQuery.setMinimumSize(new Dimension(120, 20));
		btnQuery.setMaximumSize(new Dimension(120, 20));
		btnQuery.setPreferredSize(new Dimension(120, 20));
		// The controller must also implement KpfWidgetActionListener, otherwise this cast fails
		// during init.
		btnQuery.setWidgetActionListener((KpfWidgetActionListener) queryManagerDesktopController);
		// Identifies the action the controller receives when the button is pressed.
		btnQuery.setActionId("executeQueryWithSpecifiedCriteria");
		pnlConsole.add(btnQuery);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.talsalia.mkernel.mkb.MKernelServiceAware#reset()
	 */
	public void reset() {

	}

	/**
	 *
	 * 更新
	 *
	 *
	 */
	public boolean refresh(QueryMeta queryMeta, QueryManagerRefreshCallback refreshCallback) {

		// Saved so that doQuery can rerun the query with this callback later.
		this.queryMeta = queryMeta;

		this.refreshCallback = refreshCallback;

		boolean hasPrompt = false;

		// Clearing the rows, the registry and the count together keeps all three in step before
		// the rebuild.
		contentPane.removeAll();

		criterionPanelRegistry.clear();

		criterionCount=0;

		// The QueryMeta and its criteria metadata and list must be non-null, since each is
		// dereferenced directly.
		QueryCriteriaMeta criteriaMeta = queryMeta.getCriteriaMeta();

		List<QueryCriterionMeta> criterionMetas = criteriaMeta.getCriterionMetas();

		Iterator<QueryCriterionMeta> it = criterionMetas.iterator();

		while (it.hasNext()) {

			QueryCriterionMeta criterionMeta = it.next();

			// Only criteria marked as prompt get an editor row. For example, three criteria with
			// one prompt yield one row plus the console, a count of 1 and a result of true.
			if (criterionMeta.isPrompt()) {

				hasPrompt = true;

				this.addCriterion(criterionMeta);
			}

		}

		// Added after the rows, even when there are none, so the Query button is always present.
		contentPane.add(pnlConsole);

		// Reports whether any prompt criterion was found; it is false when the list is empty or
		// nothing is prompted.
		return hasPrompt;
	}

	public int getCriterionCount() {
		return criterionCount;
	}

	public void setCriterionCount(int criterionCount) {
		this.criterionCount = criterionCount;
	}

	public void setQueryManagerExplorer(QueryManagerExplorer queryManagerExplorer) {
		this.queryManagerExplorer = queryManagerExplorer;
	}

	/**
	 * Held and exposed for callers; nothing else in this class reads it.
	 */
	public List getDataBindList() {
		return dataBindList;
	}

	public void setDataBindList(List dataBindList) {
		this.dataBindList = dataBindList;
	}

	public void doQuery() throws QueryManagerRuntimeException, QueryManagerAppException {
		// Depends on refresh having run first, because that is where refreshCallback is set.
		refreshCallback.refreshQueryResult();
	}

	public void setQueryManagerDesktopController(QueryManagerDesktopController queryManagerDesktopController) {
		this.queryManagerDesktopController = queryManagerDesktopController;
	}

}
