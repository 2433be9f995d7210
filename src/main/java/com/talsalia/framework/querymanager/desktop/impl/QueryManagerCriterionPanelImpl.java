/*
 * Single editor row for one query criterion, built by the managed-bean bus with its container and
 * criterion. doInit chooses a widget from the criterion's Java type name: a string box, a numeric
 * box, or a calendar. It shows a caption taken from the description or else the field name, and
 * binds the widget to the criterion's "fromValue" property. Its width follows the owning container
 * and its height is fixed, which lets the container's flow layout stack rows. The widget factory
 * must be injected before doInit.
 */
package com.talsalia.framework.querymanager.desktop.impl;

import com.talsalia.framework.querymanager.desktop.QueryManagerCriterionContainer;
import com.talsalia.framework.querymanager.desktop.QueryManagerCriterionPanel;
import com.talsalia.framework.querymanager.dtos.QueryCriterionMeta;
import com.talsalia.mkernel.kpf.KpfAssistantManager;
import com.talsalia.mkernel.kpf.KpfWidgetFactory;
import com.talsalia.mkernel.kpf.impls.mvc.KpfBaseDataWidgetBindImpl;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingLabel;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingTableLayout;
import com.talsalia.mkernel.mkb.MKernelServiceAware;

import java.awt.Component;
import java.awt.Dimension;
import java.sql.Timestamp;
import java.util.Date;

import javax.swing.JPanel;

import org.apache.commons.lang.StringUtils;

/**
 *
 * 条件编辑栏目，提供用户编辑查询条件
 *
 *
 */
public class QueryManagerCriterionPanelImpl extends JPanel implements QueryManagerCriterionPanel, MKernelServiceAware {

	/**
	 * Kept as the concrete class because getPreferredSize reads its width.
	 */
	private QueryManagerCriterionContainerImpl container;

	private KpfWidgetFactory kpfWidgetFactory;

	private QueryCriterionMeta criterionMeta;

	private KpfAssistantManager assistantManager;

	/**
	 * Stays null when the criterion's type is not one of the supported names, which leaves the row
	 * empty.
	 */
	private KpfBaseDataWidgetBindImpl fromDataBind = null;

	/**
	 * When set, it makes the caption end with the from-value suffix.
	 */
	private KpfBaseDataWidgetBindImpl toDataBind = null;

	public QueryManagerCriterionPanelImpl(QueryManagerCriterionContainer container, QueryCriterionMeta criterionMeta) {

		// The container passed in must be a QueryManagerCriterionContainerImpl, or this cast
		// throws.
		this.container = (QueryManagerCriterionContainerImpl) container;
		this.criterionMeta = criterionMeta;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.talsalia.mkernel.mkb.MKernelServiceAware#reset()
	 */
	public void reset() {

	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.talsalia.mkernel.mkb.MKernelServiceAware#doInit()
	 */
	public void doInit() {

		// Sizes for four columns and three rows of the table layout, with a middle row 20 high.
		KpfSwingTableLayout tableLayout = new KpfSwingTableLayout(new double[][] {
				{0,				0.4,			0.6,		0},
				{0,					20,				0}});

		tableLayout.setVGap(2);
		tableLayout.setHGap(2);

		this.setLayout(tableLayout);

		String description = criterionMeta.getDescription();

		String type = criterionMeta.getType();

		// Compares fully qualified class names, so the criterion type must be non-null and spelled
		// exactly.
		if (type.equals("java.lang.String")) {
			fromDataBind = (KpfBaseDataWidgetBindImpl) kpfWidgetFactory
					.createWidgetBind("stringTextBox", true, null);
		} else if (type.equals("java.lang.Integer") ||
				type.equals("java.lang.Long") ||
				type.equals("java.lang.Double") ||
				type.equals("java.lang.Float") ||
				type.equals("java.math.BigDecimal") ||
				type.equals("java.math.BigInteger")) {
			// Wrapper and big-number types all share one numeric text box.
			fromDataBind = (KpfBaseDataWidgetBindImpl) kpfWidgetFactory
					.createWidgetBind("numericTextBox", true, null);
		} else if (type.equals(Date.class.getName())
				|| type.equals(Timestamp.class.getName())) {
			// Both java.util.Date and java.sql.Timestamp names map to the calendar widget.
			fromDataBind = (KpfBaseDataWidgetBindImpl) kpfWidgetFactory.createWidgetBind("calendar", true, null);
		}

		if (null != fromDataBind) {

			KpfSwingLabel lblFrom = new KpfSwingLabel();
			lblFrom.setMinimumSize(new Dimension(0, 0));
			// Falls back to the field name when the description is null or empty.
			if (StringUtils.isEmpty(description)) {
				description = criterionMeta.getFieldName();
			}
			lblFrom.setCaption(description);
			if (null != toDataBind) {
				lblFrom.setCaption(lblFrom.getText() + assistantManager.getI18nValue("QueryManager.fromValue"));
			}
			// The caption goes in cell A1 and the input widget in B1.
			this.add("A1", lblFrom);

			this.add("B1", (Component) fromDataBind.getWidget());

			((Component) fromDataBind.getWidget()).setMinimumSize(new Dimension(0, 0));

			// Binds the widget to the criterion's "fromValue" property, so values entered here are
			// stored on the QueryCriterionMeta.
			fromDataBind.setPropertyName("fromValue");
			fromDataBind.setBoundModel(criterionMeta);
		}
	}

	public void requestFromValueFocus() {
		// Needs a supported criterion type, since fromDataBind is null otherwise.
		fromDataBind.getWidget().requestFocus();
	}

	@Override
	public Dimension getPreferredSize() {
		Dimension dimension = new Dimension();
		dimension.width = container.getWidth();
		// Height fixed at 22, two more than the 20-high layout row; width tracks the container.
		dimension.height = 22;
		return dimension;
	}

	public void setKpfWidgetFactory(KpfWidgetFactory kpfWidgetFactory) {
		this.kpfWidgetFactory = kpfWidgetFactory;
	}

	/**
	 * Only read when building the from-value caption suffix.
	 */
	public void setAssistantManager(KpfAssistantManager assistantManager) {
		this.assistantManager = assistantManager;
	}

}
