/*
 * Popup criteria panel: a scrollable property editor with a Query button below it. The editor is
 * given a criteria editing context in doInit. refresh only passes the new QueryMeta to that shared
 * context and keeps the callback. The button reruns the query through that callback. The context
 * must be injected before doInit and before any refresh.
 */
package com.talsalia.framework.querymanager.desktop.impl;

import com.talsalia.framework.querymanager.desktop.QueryManagerCriterionContainer;
import com.talsalia.framework.querymanager.desktop.QueryManagerRefreshCallback;
import com.talsalia.framework.querymanager.desktop.impl.widgets.QueryCriterionMetaEditorContextImpl;
import com.talsalia.framework.querymanager.dtos.QueryCriterionMeta;
import com.talsalia.framework.querymanager.dtos.QueryMeta;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingButton;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingPropertyEditor;
import com.talsalia.mkernel.mkb.MKernelServiceAware;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 *
 * 条件编辑Popup窗体容器
 *
 *
 */
public class QueryManagerCriterionContainerPopupImpl extends JPanel implements QueryManagerCriterionContainer, MKernelServiceAware {

	/**
	 * Created in doInit and wrapped in a scroll pane that fills the centre of the panel.
	 */
	private KpfSwingPropertyEditor propertyEditor;

	private KpfSwingButton btnQuery = new KpfSwingButton();

	/**
	 * Shared with the property editor. Updating its QueryMeta in refresh is how the editor's
	 * content changes.
	 */
	private QueryCriterionMetaEditorContextImpl criterionMetaEditorCtx;

	private QueryManagerRefreshCallback refreshCallback;

	/*
	 * (non-Javadoc)
	 *
	 * @see com.talsalia.mkernel.mkb.MKernelServiceAware#doInit()
	 */
	public void doInit() {
		// Titled with the i18n values for the criterion and value column headings.
		propertyEditor = new KpfSwingPropertyEditor();
		JScrollPane scrPane = new JScrollPane(propertyEditor);
		this.setLayout(new BorderLayout(0, 0));
		this.add(scrPane);
		propertyEditor.setTitle(KpfSwingContextManager.getAssistantManager().getI18nValue("QueryManager.criterion"),
				KpfSwingContextManager.getAssistantManager().getI18nValue("QueryManager.value"));
		// Uses whatever context is set at this moment, so the setter must have been called before
		// doInit.
		propertyEditor.setPropertyCtx(criterionMetaEditorCtx);

		//console
		btnQuery.setText(KpfSwingContextManager.getAssistantManager().getI18nValue("QueryManager.query"));
		btnQuery.setMinimumSize(new Dimension(120, 20));
		btnQuery.setMaximumSize(new Dimension(120, 20));
		btnQuery.setPreferredSize(new Dimension(120, 20));
		// Reads refreshCallback when clicked, so it always uses the callback from the latest
		// refresh.
		btnQuery.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Clicks before the first refresh have no callback and do nothing.
				if (null != refreshCallback) {
					refreshCallback.refreshQueryResult();
				}
			}
		});
		JPanel pnlButton = new JPanel();
		pnlButton.setLayout(new FlowLayout(FlowLayout.RIGHT, 2, 2));
		pnlButton.add(btnQuery);
		this.add(pnlButton, BorderLayout.SOUTH);
	}

	public void setCriterionMetaEditorCtx(QueryCriterionMetaEditorContextImpl criterionMetaEditorCtx) {
		this.criterionMetaEditorCtx = criterionMetaEditorCtx;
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
	 */
	public boolean refresh(QueryMeta queryMeta, QueryManagerRefreshCallback refreshCallback) {

		// The context must already be set, since it is dereferenced here.
		this.criterionMetaEditorCtx.setQueryMeta(queryMeta);

		this.refreshCallback = refreshCallback;

		// Always false, since this panel builds no per-criterion rows; addCriterion is empty for
		// the same reason.
		return false;
	}

	/*
	 *
	 * (non-Javadoc)
	 *
	 * @see com.talsalia.framework.querymanager.desktop.QueryManagerCriterionContainer#addCriterion(com.talsalia.framework.querymanager.dtos.QueryCriterionMeta)
	 */
	public void addCriterion(QueryCriterionMeta criterionMeta) {

	}
}
