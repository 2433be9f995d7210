/*
 * Static helpers shared by Swing widgets. Two of them wire a widget's Swing ActionListener to a
 * KpfWidgetActionListener, which receives the widget's action id and parameters. The other two
 * scan a KpfSwingDataGridWM for visible columns, looking up each column's definition by its name.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.kpf.KpfWidgetActionListener;
import com.talsalia.mkernel.kpf.metas.KpfDataGridColumnWModel;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

import org.apache.commons.lang.StringUtils;

/**
 * 此类是Swing部件一个有用的工具集。
 * 
 * 此工具类包含比较有用的功能。These methods are used to provide the same
 * functionality for multiple, because if they are providing the same
 * implementations with the same function as to make several classes do not
 * need to write similar code several times .<br>
 */

public class KpfSwingWidgetUtilities {

	/**
	 * 这是一个简单的方法，用来监听 <code>KpfSwingButton</code> 的事件。
	 * 
	 * @param widget
	 *            Swing部件
	 * @param listener
	 *            Swing部件动作监听器
	 */

	public static void attachWidgetActionListener(KpfSwingActionEventHandleWidget widget,
			final KpfWidgetActionListener listener) {

		ActionListener actionListener = widget.getActionListener();
		// A non-null listener is attached only when the widget holds no ActionListener yet. If one
		// is already there, nothing changes, including the stored KpfWidgetActionListener.
		if (listener != null) {
			if (actionListener == null) {
				widget.setWidgetActionListener(listener);
				actionListener = new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						// The KpfWidgetActionListener is read when the event arrives, so setting a
						// different one on the widget later redirects events without rewiring.
						if (widget.getWidgetActionListener() != null) {
							if (widget.isAsynchronous()) {
								// For asynchronous widgets, invokeLater defers fireEvent until the
								// current event has finished processing. Otherwise fireEvent runs
								// inside actionPerformed.
								SwingUtilities.invokeLater(new Runnable() {
									public void run() {
										widget.getWidgetActionListener().fireEvent(widget,
												widget.getActionId(), widget.getParameters());
									}
								});
							}

							else {
								widget.getWidgetActionListener().fireEvent(widget, widget.getActionId(),
										widget.getParameters());
							}
						}
					}
				};

				widget.addActionListener(actionListener);
				widget.setActionListener(actionListener);
			}
		}

		else {
			// A null listener detaches the stored ActionListener and clears it, so a later call
			// can attach again.
			if (actionListener != null) {
				widget.removeActionListener(actionListener);
				widget.setActionListener(null);
			}
		}
	}

	/**
	 * 这是一个用来监听 <code>KpfSwingButton</code> 事件的简单方法。
	 * 
	 * @param widget
	 *            Swing部件
	 */

	public static void registerWidgetActionListener(KpfSwingActionEventHandleWidget widget) {
		String actionId = widget.getActionId();
		// A null or empty action id detaches. Otherwise the widget's own listener is preferred and
		// the bus's eventDispatcher service is the fallback; if both are null, nothing is
		// attached.
		if (StringUtils.isEmpty(actionId)) {
			widget.attachWidgetActionListener(null);
		}

		else {
			KpfWidgetActionListener _listener = widget.getWidgetActionListener();
			if (_listener == null) {
				_listener = (KpfWidgetActionListener) MKernelBusFactory.getBus().getService("eventDispatcher");
			}
			if (_listener != null) {
				widget.attachWidgetActionListener(_listener);
			}
		}
	}

	/**
	 * 获取数据表中可见列的数量(x)和最大的可见列索引(y)
	 * 
	 * @param gridWMl
	 *            数据表模型
	 * @return 点坐标
	 */
	public static Point getVisibleGridColumns(KpfSwingDataGridWM gridWMl) {

		Point point = new Point();
		int colCount = 0;
		int maxVisibleColIndex = 0;

		// Example: with five columns where only 1 and 3 are visible, the result is (2, 3). No
		// visible column gives (0, 0) and only column 0 visible gives (1, 0), so only x tells
		// those two apart.
		int columnSize = gridWMl.getColumnCount();
		for (int i = 0; i < columnSize; i++) {
			KpfDataGridColumnWModel colDef = gridWMl.findColumn(gridWMl.getColumnName(i));
			if (colDef.isVisible()) {
				colCount++;
				if (i > maxVisibleColIndex) {
					maxVisibleColIndex = i;
				}
			}
		}
		point.x = colCount;
		point.y = maxVisibleColIndex;
		return point;
	}

	/**
	 * 获取数据表中第一个可见列
	 * 
	 * @param gridWMl
	 *            数据表模型
	 * @return 列索引
	 */
	public static int getFirstColumnIndex(KpfSwingDataGridWM gridWMl) {

		int index = 0;
		int columnSize = gridWMl.getColumnCount();
		// Returns 0 both when column 0 is the first visible one and when no column is visible.
		for (int i = 0; i < columnSize; i++) {
			KpfDataGridColumnWModel colDef = gridWMl.findColumn(gridWMl.getColumnName(i));
			if (colDef.isVisible()) {
				index = i;
				break;
			}
		}
		return index;
	}

}
