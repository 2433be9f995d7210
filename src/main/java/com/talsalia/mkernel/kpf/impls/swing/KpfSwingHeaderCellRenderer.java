/*
 * Renders table header cells either as a per-column widget or as a sort-indicator label. There are
 * three states, none, up and down, and each owns one label that is reused for every column drawn
 * in that state. The states are chained none to up, up to down and down back to up.
 * setSelectedColumn advances the clicked column along that chain and forgets every other column,
 * and isAscending reports the direction used for sorting. Captions come from captionMapping keyed
 * by column identifier, and header widgets are cached in widgetsRegistry.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.kpf.KpfBaseDataWidget;
import com.talsalia.mkernel.kpf.metas.KpfDataGridColumnWModel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.apache.commons.lang.StringUtils;

public class KpfSwingHeaderCellRenderer implements TableCellRenderer {
    /**
     * 记录每个TableColumn当前排序的状态
     */
    private Map columnStatesMapping = new HashMap();
    /**
     * 如果false, 点击header时,显示不随之改变
     */
    private boolean active = true;

    /**
     * Head of the chain, the None state. It is the fallback for columns without a recorded state
     * and the starting point for a first click.
     */
    private State state;
    protected Map captionMapping = new HashMap();
    protected Map<String,KpfBaseDataWidget> widgetsRegistry = new HashMap<>();

    KpfSwingHeaderCellRenderer() {
        // 创建多态对象
        state = new NoneState();
        // 创建多态对象
        State mUpState = new UpState();
        // 创建多态对象
        State mDownState = new DownState();
        // 设置下一个状态
        state.setNext(mUpState);
        // 设置下一个状态
        mUpState.setNext(mDownState);
        // 设置下一个状态
        mDownState.setNext(mUpState);
    }

    /**
     * The default instance has no color, so it paints nothing but still reserves an 11 by 11 area
     * beside the caption.
     */
    protected class BlankIcon implements Icon {
        private Color fillColor;
        private int size;

        public BlankIcon() {
            this(null, 11);
        }

        public BlankIcon(Color color, int size) {
            fillColor = color;
            this.size = size;
        }

        public void paintIcon(Component c, Graphics g, int x, int y) {
            if (fillColor != null) {
                g.setColor(fillColor);
                g.drawRect(x, y, size - 1, size - 1);
            }
        }

        public int getIconWidth() {
            return size;
        }

        public int getIconHeight() {
            return size;
        }
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
        // 取多态对象
        State state = this.state;
        // 取列模型
        TableColumnModel colModel = table.getColumnModel();
        // 取表格列对象
        TableColumn tc = colModel.getColumn(col);
        // 取列ID
        String colID = (String) tc.getIdentifier();

        // When a KpfSwingDataGrid column yields a header widget, that widget replaces the sort
        // label entirely, so no caption or arrow is set on it.
        if(table instanceof KpfSwingDataGrid){
            KpfDataGridColumnWModel columnWModel = ((KpfSwingDataGrid) table).getDataGridWM().findColumn(colID);
            KpfBaseDataWidget dataWidget = getWidget(table.getColumnClass(col), columnWModel.getField(), columnWModel.getHeaderWidgetName());
            if(dataWidget != null){
                return (Component) dataWidget;
            }
        }
        // 取当前active的状态
        if (active) {
            // When inactive, every column is drawn with the None label, although clicks still
            // record states that isAscending reads.
            state = getState(colID);
        }
        // 取当前colID的Mapping 的 Caption
        String headName = (String) captionMapping.get(colID);
        // A column with no caption gets a single space.
        state.getButton().setText(headName == null ? " " : headName);
        // 返回Component
        return state.getButton();
    }


    private KpfBaseDataWidget getWidget(Class clazz, String columnId, String headerWidgetName){
        KpfBaseDataWidget dataWidget = null;
        // Only columns whose model names a header widget get one, and the result is cached per
        // field. A Boolean or boolean column gets a centered KpfSwingCheckBox, while any other
        // class yields null, which is also stored.
        if(!StringUtils.isEmpty(headerWidgetName)){
            // Header
            dataWidget = widgetsRegistry.get(columnId);
            if(dataWidget == null) {
                if (clazz == Boolean.class || clazz == boolean.class) {
                    dataWidget = new KpfSwingCheckBox();
                    ((KpfSwingCheckBox) dataWidget).setHorizontalAlignment(SwingConstants.CENTER);
                }
                widgetsRegistry.put(columnId, dataWidget);
            }
        }
        return dataWidget;
    }

    public KpfBaseDataWidget getHeaderWidget(String columnId){
        return widgetsRegistry.get(columnId);
    }


    /**
     * Clicking the same column steps None to Up, Up to Down and Down to Up, giving ascending,
     * descending and ascending again. Clicking another column starts that column at Up and drops
     * the previous one. A null colID leaves the map holding only null mapped to Up, so every
     * column then shows None.
     */
    protected void setSelectedColumn(String colID) {
        if (colID == null) {
            columnStatesMapping.clear();
        }
        State state = (State) columnStatesMapping.get(colID);
        // 记录第一次选择的列的状态
        if (state == null) {
            state = this.state;
        }
        columnStatesMapping.clear();
        columnStatesMapping.put(colID, state.next());
    }

    /**
     * Falls back to the None state for any column without a recorded state.
     */
    private State getState(String colID) {
        State state = (State) columnStatesMapping.get(colID);
        if (state == null) {
            return this.state;
        } else {
            return state;
        }
    }

    protected boolean isAscending(String colID) {
        return getState(colID).isAscending();
    }

    protected void setActive(boolean aActive) {
        active = aActive;
    }

    /**
     * 下面是state的超类
     */
    abstract class State {
        private State mNext;

        protected State() {
        }

        protected abstract JLabel getButton();

        protected State next() {
            return mNext;
        }

        protected void setNext(State next) {
            mNext = next;
        }

        protected abstract boolean isAscending();
    }

    /**
     * Fixes the preferred height at 17 pixels while keeping the width taken from the content, so
     * the header height does not follow the font or icon size.
     */
    class FixHeightLabel extends JLabel {
        public Dimension getPreferredSize() {
            return new Dimension(super.getPreferredSize().width, 17);
        }
    }

    /**
     * Each state builds its own label with the grid header background color from the assistant
     * manager and the look-and-feel header cell border. The states differ only in their icon and
     * in isAscending.
     */
    class NoneState extends State {
        private JLabel mButton;

        protected NoneState() {
            // 创建标签对象
            mButton = new FixHeightLabel();
            // 文字居左显示
            mButton.setHorizontalTextPosition(SwingConstants.LEFT);
            // 设置背景色
            mButton.setBackground(KpfSwingContextManager.getAssistantManager().getColor("grid_header_bkg"));
            // 背景显示实心
            mButton.setOpaque(true);
            // 居中显示
            mButton.setHorizontalAlignment(SwingConstants.CENTER);
            // 设置边框
            mButton.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            // 设置图标
            mButton.setIcon(new BlankIcon() );
        }

        protected JLabel getButton() {
            return mButton;
        }

        /**
         * Unsorted columns count as ascending, the same as the Up state a first click produces.
         */
        protected boolean isAscending() {
            return true;
        }

    }

    class UpState extends State {
        private JLabel mButton;

        protected UpState() {
            // 创建标签对象
            mButton = new FixHeightLabel();
            // 文字居左显示
            mButton.setHorizontalTextPosition(SwingConstants.LEFT);
            // 设置背景色
            mButton.setBackground(KpfSwingContextManager.getAssistantManager().getColor("grid_header_bkg"));
            // 背景显示实心
            mButton.setOpaque(true);
            // 居中显示
            mButton.setHorizontalAlignment(SwingConstants.CENTER);
            // 设置边框
            mButton.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            // 设置图标
            mButton.setIcon(KpfSwingContextManager.getAssistantManager().loadIcon("up") );
        }

        protected JLabel getButton() {
            return mButton;
        }

        protected boolean isAscending() {
            return true;
        }

    }

    class DownState extends State {
        private JLabel mButton;

        protected DownState() {
            // 创建标签对象
            mButton = new FixHeightLabel();
            // 文字居左显示
            mButton.setHorizontalTextPosition(SwingConstants.LEFT);
            // 设置背景色
            mButton.setBackground(KpfSwingContextManager.getAssistantManager().getColor("grid_header_bkg"));
            // 背景显示实心
            mButton.setOpaque(true);
            // 居中显示
            mButton.setHorizontalAlignment(SwingConstants.CENTER);
            // 设置边框
            mButton.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            // 设置图标
            mButton.setIcon(KpfSwingContextManager.getAssistantManager().loadIcon("down") );
        }

        protected JLabel getButton() {
            return mButton;
        }

        protected boolean isAscending() {
            // The only state that reports descending order.
            return false;
        }
    }
}
