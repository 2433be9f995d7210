/*
 * Shows one dashboard cell as a Swing panel: a main JFreeChart, an optional detail area holding
 * either one chart or a scrollable set of dial charts, and an optional legend table, laid out side
 * by side in a table layout. Data comes in through refreshView, which totals the item values,
 * rebuilds the legend and the title count, and on its first call builds the charts through the
 * injected plot providers; later calls refresh the existing datasets in place. Providers,
 * managers, the tracer and the style manager arrive through setters, and doInit must run before
 * refreshView because the count label and legend format numbers with the format it creates. Clicks
 * on charts and on the refresh icon are forwarded to the data transfer manager, and the column
 * panel's refreshDashboard reloads the model through the data source manager and feeds it back
 * into refreshView.
 */
package com.talsalia.framework.dataanalysis.dashboard.desktop.impl.widgets;

import com.talsalia.framework.dataanalysis.dashboard.DashboardDataSourceManager;
import com.talsalia.framework.dataanalysis.dashboard.DashboardDataTransferManager;
import com.talsalia.framework.dataanalysis.dashboard.desktop.DashboardChartPanel;
import com.talsalia.framework.dataanalysis.dashboard.desktop.impl.chart.DashboardPlotProvider;
import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardCategoryDataModel;
import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardChartDataModel;
import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardChartMeta;
import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardItemDataModel;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;
import com.talsalia.mkernel.kpf.KpfStyleManager;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingLabel;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingTableLayout;
import com.talsalia.mkernel.mkb.MKernelServiceAware;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.NumericFormatUtilities;
import com.talsalia.mkernel.utilities.ObjectUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.apache.commons.lang.StringUtils;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.plot.dial.DialPlot;
import org.jfree.chart.plot.dial.DialValueIndicator;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.Dataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.general.DefaultValueDataset;

/**
 * 首页显示单元<br>
 * <br>
 * 
 */
@SuppressWarnings("serial")
public class DashboardChartDefaultImpl extends JPanel implements DashboardChartPanel, MKernelServiceAware {
    /** 渐变最顶部颜色 */
    private Color gbk1 = KpfSwingContextManager.getAssistantManager().getColor("Light_Action_Button_C1");
    
    /** 渐变最底部颜色 */
    private Color gbk2 = KpfSwingContextManager.getAssistantManager().getColor("Light_Action_Button_C2");

    /** 统计Chart图 */
    private DashboardColumnPanel mainPanel = new DashboardColumnPanel(true);
    
    /** 详细统计图 */
    private DashboardColumnPanel detailedPanel = new DashboardColumnPanel(false);
    
    /** 图例表 */
    private DashboardColumnPanel dataPanel = new DashboardColumnPanel(false);
    
    /** 图例表 */
    private DashboardChartLegendPanel legendPanel;
    
    /** 圆盘仪表面板 */
    private DashboardChartDialPanel dashboardChartDialPanel;
    
    /** 统计Chart图算法 */
    private DashboardPlotProvider mainPlotProvider;
    
    /** 详细统计图算法 */
    private DashboardPlotProvider detailPlotProvider;
    
    /** 统计Chart图 */
    private JFreeChart mainChart;
    
    /** 详细统计图 */
    private JFreeChart detailedChart;
    
    /** 总数 */
    private int totalCount;
    
    /** 全局错误跟踪对象 */
    private TraceProducer tracer;
    
    /** 是否初始化完毕标识 */
    private boolean isInit;
    
    /** 主统计图数据 */
    private Dataset mainChartSet;
    
    /** 详细统计图数据 */
    private Dataset detailedChartSet;
    
    /** "看板公共配置"模型 */
    private DashboardChartMeta dashboardChartMeta;
    
    /** 数据交互管理器 */
    private DashboardDataTransferManager dataTransferManager;
    
    /** 数据加载器 */
    private DashboardDataSourceManager dashboardDataSourceManager;
    
    /** 刷新鼠标事件监听 */
    private RefreshCriteriaMouseListener refreshCriteriaMouseListener = new RefreshCriteriaMouseListener();
    
    /** 系统样式管理器 */
    private KpfStyleManager styleManager;
    
    /** 本地化属性 */
    private Locale locale = null;
    
    /** 数字转换器 */
    private NumberFormat numberFormat = null;

    /**
     * 首页单元的初始化
     */
    public DashboardChartDefaultImpl() {
        // 主面板布局
        this.setLayout(new KpfSwingTableLayout(new double[][] { { 0.00, 0.23, 0.26, 0.26, 0.25, 0.00 },
                { 0.00, 1.00, 0.00 } }));

        // 添加控制
        this.add(mainPanel, "A1");
        // The detail panel spans two cells, B1 through C1, so it gets the combined width of those
        // columns, while the main panel and the legend panel each take a single cell.
        this.add(detailedPanel, "B1:C1");
        this.add(dataPanel, "D1");

        // 主面板布局
        this.setBorder(BorderFactory.createLineBorder(Color.gray));
    }

    /**
     * The title is stored on the main column panel, and setTotalCount reads it back from there to
     * build the count label, so a new title only gains its count on the next setTotalCount call.
     */
    public void setTitle(String title) {
        this.mainPanel.setTitle(title);
    }

    /**
     * Needs numberFormat, which doInit creates. A total of 0 or 1 takes the "recorder" text and
     * anything above 1 takes "recorders"; for example, title "Orders" with total 3 becomes "Orders
     * (3  " plus the plural text plus ")".
     */
    public void setTotalCount(int total) {
        String title = this.mainPanel.title;
        String formatTotal = this.numberFormat.format(total);

        // 录数统计
        if (total > 1) {
            this.mainPanel.lblTotalNumber.setText(title + " (" + formatTotal + "  "
                    + KpfSwingContextManager.getAssistantManager().getI18nValue("dashboard.desktop.recorders") + ")");
        } else {
            this.mainPanel.lblTotalNumber.setText(title + " (" + formatTotal + "  "
                    + KpfSwingContextManager.getAssistantManager().getI18nValue("dashboard.desktop.recorder") + ")");
        }
    }

    /**
     * Stores the meta, sums the item values, refreshes the legend and the count label, then either
     * builds the charts on the first call or pushes the new data into the existing datasets, and
     * finally reapplies item colors to the detail chart.
     */
    public void refreshView(DashboardChartMeta dashboardChartMeta, DashboardCategoryDataModel dataModel) {
        this.dashboardChartMeta = dashboardChartMeta;

        // 录数统计
        this.totalCount = 0;
        // A null model or a null item array leaves the total at zero and is shown as a model
        // without items.
        if (dataModel != null && dataModel.getItems() != null) {
            // Only items with a non-empty name count toward the total; for example, items A=3, B=5
            // and an unnamed item of 7 give a total of 8. Each value is read as a long, added to
            // the running total and narrowed back to int.
            for (int i = 0; i < dataModel.getItems().length; i++) {
                if (!StringUtils.isEmpty(dataModel.getItems()[i].getItemName())) {
                    // 全部录数统计
                    this.totalCount = (int) (this.totalCount + dataModel.getItems()[i].getValue().longValue());
                }
            }
        } else {
            // Replaces a missing model with an empty one so the legend, dataset and color code
            // below loop over zero items instead of reading a null array.
            dataModel = new DashboardCategoryDataModel();
            dataModel.setItems(new DashboardItemDataModel[0]);
        }

        /* 刷新图例 */
        this.refreshLegendPanel(dataModel, dashboardChartMeta);

        /* 录数统计 */
        this.setTotalCount(totalCount);

        // 初始化页面
        if (!this.isInit) {
            // Runs once per instance: isInit is set only after the charts are built, so every
            // later call takes the refresh branch. createChartPanel also refreshes the legend, so
            // on the first call the legend is rebuilt twice.
            this.createChartPanel(dataModel);
            this.isInit = true;
        } else {
            // 刷新统计图data
            if (this.mainPlotProvider != null && this.mainChart != null) {
                // Refreshes the dataset object that the main chart already holds, so the chart
                // updates without being rebuilt.
                this.mainPlotProvider.refreshDataset(mainChartSet, dataModel);
            }
            // Skipped when no detail chart was ever built, for example when the detail provider
            // returned null or the meta hides the detail area.
            if (this.detailPlotProvider != null && this.detailedChart != null) {
                // The detail dataset type decides which provider refreshes it: value datasets come
                // from the dial layout, category and pie datasets from the ordinary detail chart.
                if (this.detailedChartSet instanceof DefaultValueDataset) {
                    // When the detail dataset is a value dataset, the dial layout built one detail
                    // chart per item from the main provider, so the dial charts are built again
                    // from the new data.
                    this.createDetailDialPanel(dataModel);
                } else if (this.detailedChartSet instanceof DefaultCategoryDataset
                        || this.detailedChartSet instanceof DefaultPieDataset) {
                    // Category and pie detail datasets are updated in place by the detail
                    // provider, the same way as the main dataset.
                    this.detailPlotProvider.refreshDataset(detailedChartSet, dataModel);
                }
            }
            if (this.legendPanel != null) {
                // Gives the legend panel the new model and meta through its own refresh method as
                // well, after refreshLegendPanel has already rebuilt the rows.
                this.legendPanel.refreshDataset(dataModel, dashboardChartMeta);
            }
        }

        // 分类图形状图标的颜色的改变
        if (this.detailedChart != null) {
            // Colors are reapplied after each refresh because they are assigned per series index
            // or per section name from the current items, and a new model can change which items
            // are present.
            if (this.detailedChart.getPlot() instanceof CategoryPlot) {
                this.refreshDetailChartSeriesColor(dataModel);
            } else if (this.detailedChart.getPlot() instanceof PiePlot) {
                this.refreshPiePlotColor(dataModel);
            }
        }
    }

    /**
     * 图表初始化<br>
     * 
     * @param dataModel
     */
    private void createMainChartPanel(DashboardCategoryDataModel dataModel) {
        // 如果存在主算法，生成主JFreeChart
        if (this.mainPlotProvider != null && this.mainChart == null) {
            // The mainChart null check lets this run only once; removeAll clears the cell before
            // the single chart panel is added.
            this.mainPanel.chartPanel.removeAll();
            this.mainPanel.chartPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));

            // 生成汇总数据集合
            this.mainChartSet = mainPlotProvider.createDataset(dataModel);
            // The main provider turns the model into a dataset first, and the chart is then built
            // from the meta and that dataset; mainChartSet keeps the dataset for later in-place
            // refreshes.
            this.mainChart = mainPlotProvider.getChart(this.dashboardChartMeta, this.mainChartSet);
            // Rewrites the count label with the total that refreshView computed before this method
            // was reached.
            this.setTotalCount(this.totalCount);

            // 统计图上方
            ChartPanel chartPanel = new ChartPanel(this.mainChart, true) {
                // Keeps the chart square and sized from the whole cell's height minus 26 pixels;
                // for example, a cell 226 pixels tall gives a 200 by 200 chart.
                public Dimension getPreferredSize() {
                    return new Dimension(DashboardChartDefaultImpl.this.getHeight() - 26,
                            DashboardChartDefaultImpl.this.getHeight() - 26);
                }
            };

            // 鼠标操作事件
            chartPanel.addMouseListener(new MouseAdapter() {
                public void mouseExited(MouseEvent e) {
                    KpfSwingContextManager.getAssistantManager().setDefaultCursor();
                }

                // Any click on the main chart asks the data transfer manager to open the query
                // module for this cell's meta, passing null as the second argument.
                public void mouseClicked(MouseEvent e) {
                    // 场景跳转
                    DashboardChartDefaultImpl.this.dataTransferManager.callQueryModule(dashboardChartMeta, null);
                }
            });

            // 选择手形鼠标操作事件
            chartPanel.addMouseMotionListener(new MouseMotionAdapter() {
                public void mouseMoved(MouseEvent e) {
                    // The container cursor is set again on every mouse move over the chart, and
                    // mouseExited above puts the default cursor back.
                    KpfSwingContextManager.getAssistantManager().setContainerCursor(DashboardChartDefaultImpl.this, 12);
                }
            });

            // Turns off the zoom-rectangle fill and the file extension enforcement that the
            // ChartPanel would otherwise use.
            chartPanel.setFillZoomRectangle(false);
            chartPanel.setEnforceFileExtensions(false);

            this.mainPanel.chartPanel.add(chartPanel);
        }
    }

    /**
     * 创建圆盘仪表的总展示面板<br>
     * 
     * @param dataModel
     */
    private void createDetailDialPanel(DashboardCategoryDataModel dataModel) {
        // 如果需要显示详细统计，生成详细统计JFreeChart
        if (this.dashboardChartMeta.getIsshowdetail() == 1) {

            // 创建圆盘仪表面板
            if (this.dashboardChartDialPanel == null) {

                // The dial panel and its scroll pane are created only once; later calls, including
                // those from refreshView, reuse them and only replace their contents.
                this.dashboardChartDialPanel = new DashboardChartDialPanel(this.detailedPanel.chartPanel);
                this.dashboardChartDialPanel.setDashboardChartMeta(this.dashboardChartMeta);
                this.dashboardChartDialPanel.setDataTransferManager(this.dataTransferManager);
                this.detailedPanel.chartPanel.setLayout(new BorderLayout(0, 0));

                // Horizontal scrolling is disabled, so the dial charts can only scroll vertically
                // inside the detail cell.
                JScrollPane scrPane = new JScrollPane(this.dashboardChartDialPanel);
                scrPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                this.detailedPanel.chartPanel.add(scrPane);
            }

            // Clears the previous dial charts before adding new ones, so repeated refreshes do not
            // pile up charts.
            this.dashboardChartDialPanel.reset();
            this.dashboardChartDialPanel.removeAll();

            // 刷新录数
            this.setTotalCount(this.totalCount);

            // 生成每一个loop 的录数统计
            for (int i = 0; i < dataModel.getItems().length; i++) {
                // Each item gets its own chart, built by the main provider from that single item.
                // detailedChartSet and detailedChart end up holding the last item's dataset and
                // chart, and refreshView checks that dataset's type to choose this method again;
                // with zero items they keep their earlier values.
                DashboardItemDataModel item = dataModel.getItems()[i];

                // 生成详细统计数据集
                this.detailedChartSet = mainPlotProvider.createDataset(item);

                // 生成详细统计图
                this.detailedChart = this.mainPlotProvider.getChart(this.dashboardChartMeta, this.detailedChartSet);

                // 显示数据, 对于dial风格进行总数值显示
                if (this.detailedChart.getPlot() instanceof DialPlot) {
                    // Adds a readout of dataset 0, the item's own value, in a bold 12-point Dialog
                    // font on top of the dial.
                    DialValueIndicator dialvalueindicator = new DialValueIndicator(0);
                    dialvalueindicator.setFont(new Font("Dialog", Font.BOLD, 12));
                    ((DialPlot) this.detailedChart.getPlot()).addLayer(dialvalueindicator);
                }

                // 显示面板
                ChartPanel chartPanel = new ChartPanel(this.detailedChart, true) {
                    public Dimension getPreferredSize() {
                        // Sizes each dial as a square from the height of the container three
                        // levels up, minus 5 pixels; for example, a height of 105 gives 100 by
                        // 100.
                        int width = getParent().getParent().getParent().getHeight() - 5;
                        int height = getParent().getParent().getParent().getHeight() - 5;
                        Dimension dim = new Dimension(width, height);
                        return dim;
                    }
                };
                // 将统计图表放入到圆盘仪表面板里面显示
                String key = dataModel.getItems()[i].getItemName();
                this.dashboardChartDialPanel.addItem(chartPanel, key);
            }
            // Lays out the dial panel again after all the item charts have been added.
            this.dashboardChartDialPanel.doLayout();

            // 如果不显示详细统计
        } else {
            // 移动到主面板
            this.remove(this.mainPanel);
            // With the detail area hidden, all three cells are removed and only the main panel is
            // re-added, plus the legend in B1 when the meta shows one. The detail panel is not put
            // back.
            this.remove(this.dataPanel);
            this.remove(this.detailedPanel);

            // A legend flag of 0 leaves the main chart alone in the cell; any other value also
            // places the legend panel next to it.
            if (this.dashboardChartMeta.getIsshowlegend() == 0) {
                this.add(this.mainPanel, "A1");
            } else {
                this.add(this.mainPanel, "A1");
                this.add(this.dataPanel, "B1");
            }
        }
    }

    /**
     * 创建详细的chart图<br>
     * 
     * @param dataModel
     */
    private void createDetailPanel(DashboardCategoryDataModel dataModel) {
        // 增加详细的鼠标心听器
        DashboardDrillingActionListener chartMouselistener = new DashboardDrillingActionListener();
        // The drill listener gets the meta now, but it receives the data transfer manager only if
        // a detail chart is actually built below.
        chartMouselistener.setDashboardChartMeta(dashboardChartMeta);

        // 详细统计图
        this.detailedPanel.chartPanel.removeAll();
        // Clears the detail cell before the new chart panel is added, so calling this again
        // replaces the chart instead of stacking a second one.
        this.detailedPanel.chartPanel.setLayout(new BorderLayout(0, 0));

        // 生成详细统计数据集
        this.detailedChartSet = detailPlotProvider.createDataset(dataModel);

        // 生成详细统计图
        this.detailedChart = this.detailPlotProvider.getChart(this.dashboardChartMeta, this.detailedChartSet);
        // A null chart from the detail provider means there is no detail view, and the cell layout
        // collapses as in the else branch.
        if (this.detailedChart != null) {
            // 分类图形状图标的颜色的改变
            if (this.detailedChart.getPlot() instanceof CategoryPlot) {
                this.refreshDetailChartSeriesColor(dataModel);
            } else if (this.detailedChart.getPlot() instanceof PiePlot) {
                this.refreshPiePlotColor(dataModel);
            }

            // 显示面板
            ChartPanel chartPanel = new ChartPanel(this.detailedChart, true);

            // 设置数据流
            chartMouselistener.setDataTransferManager(this.dataTransferManager);
            // Chart mouse events such as clicks on a bar or slice go to the drill listener, which
            // has both the meta and the transfer manager.
            chartPanel.addChartMouseListener(chartMouselistener);

            // 鼠标移出时恢复默认光标
            chartPanel.addMouseListener(new MouseAdapter() {
                public void mouseExited(MouseEvent e) {
                    KpfSwingContextManager.getAssistantManager().setDefaultCursor();
                }
            });

            // Adds the chart panel to the detail cell, whose border layout makes it fill the whole
            // cell.
            this.detailedPanel.chartPanel.add(chartPanel);
            // 如果没有详细统计图
        } else {
            // 移动到主面板
            this.remove(this.mainPanel);
            // Same collapse as the dial path: with no detail chart, only the main panel and, if
            // enabled, the legend panel are placed back.
            this.remove(this.detailedPanel);
            this.remove(this.dataPanel);

            if (this.dashboardChartMeta.getIsshowlegend() == 0) {
                this.add(this.mainPanel, "A1");
            } else {
                this.add(this.mainPanel, "A1");
                this.add(this.dataPanel, "B1");
            }
        }
    }

    /**
     * 图表初始化<br>
     * 
     * @param dataModel
     */
    private void createChartPanel(DashboardCategoryDataModel dataModel) {
        // 生成主底层Chart图
        this.createMainChartPanel(dataModel);

        // 如果存在详细统计算法，生成详细统计JFreeChart
        if (detailPlotProvider != null && this.detailedChart == null) {
            // 创建圆盘仪表的总展示面板结构
            if ("Dial".equals(this.dashboardChartMeta.getGraphictype())) {
                // The graphic type "Dial" picks the scrollable per-item dial layout; any other
                // type gets a single detail chart.
                this.createDetailDialPanel(dataModel);
            } else { //非圆盘仪表样式的绘制详细统计图
                // Builds one detail chart for the whole model with the detail provider and
                // attaches the drill listener to it.
                this.createDetailPanel(dataModel);
            }
        } else if (this.detailPlotProvider != null) {
            // 分类图形状图标的颜色的改变
            this.refreshDetailChartSeriesColor(dataModel);
        }

        // 生成图例
        this.refreshLegendPanel(dataModel, this.dashboardChartMeta);

        /* 将首页布局进行重新打包 */
        this.doLayout();
    }

    /**
     * 刷新详细统计图图标色彩<br>
     * 
     * @param dataModel
     */
    private void refreshDetailChartSeriesColor(DashboardCategoryDataModel dataModel) {
        // Assumes the detail chart has a CategoryPlot; every caller except the one in
        // createChartPanel checks the plot type first.
        CategoryPlot plot = (CategoryPlot) this.detailedChart.getPlot();
        CategoryItemRenderer itemRenderer = plot.getRenderer();
        DashboardItemDataModel[] items = dataModel.getItems();
        if (items != null) {
            int index = 0;
            for (int i = 0; i < items.length; i++) {
                // Only named items that have a color take a series index, and the index counts
                // only those items. For example, items [A red, unnamed blue, B with no color, C
                // green] give series 0 red and series 1 green.
                if (!StringUtils.isEmpty(items[i].getItemName()) && items[i].getColor() != null) {
                    GradientPaint gp2 = new GradientPaint(0f, 0f, items[i].getColor(), 0f, 0f,
                            new java.awt.Color(222, 222, 222));
                    // Each series is painted with a gradient from the item's color to a light
                    // gray.
                    itemRenderer.setSeriesPaint(index++, gp2);
                }
            }
        }
    }

    /**
     * 刷新饼状图图标的颜色显示<br>
     * 
     * @param dataModel
     */
    private void refreshPiePlotColor(DashboardCategoryDataModel dataModel) {
        PiePlot plot = (PiePlot) this.detailedChart.getPlot();
        DashboardItemDataModel[] items = dataModel.getItems();
        if (items != null) {
            int index = 0;
            for (int i = 0; i < items.length; i++) {
                if (!StringUtils.isEmpty(items[i].getItemName()) && items[i].getColor() != null) {
                    GradientPaint gp2 = new GradientPaint(0f, 0f, items[i].getColor(), 0f, 0f,
                            new java.awt.Color(222, 222, 222));
                    // Pie sections are keyed by item name, so colors follow the names whatever
                    // order the items arrive in.
                    plot.setSectionPaint(items[i].getItemName(), gp2);
                }
            }
        }
    }

    /**
     * 图例表格<br>
     * 
     * @param dataModel
     * @param dashboardChartMeta 首页单元的类型
     */
    private void refreshLegendPanel(DashboardCategoryDataModel dataModel, DashboardChartMeta dashboardChartMeta) {
        // A legend flag of 1 builds or refreshes the legend table; any other value rearranges the
        // cells without a legend column.
        if (dashboardChartMeta.getIsshowlegend() == 1) {
            // 创建图例面板
            if (this.legendPanel == null) {
                // The legend panel and its vertically scrolling pane are created only once and
                // reused on later refreshes.
                this.legendPanel = new DashboardChartLegendPanel(this.dataPanel.chartPanel);
                this.legendPanel.setDashboardChartMeta(dashboardChartMeta);
                this.legendPanel.setDataTransferManager(this.dataTransferManager);
                this.dataPanel.chartPanel.setLayout(new BorderLayout(0, 0));

                JScrollPane scrPane = new JScrollPane(this.legendPanel);
                scrPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                this.dataPanel.chartPanel.add(scrPane);
            }

            // Empties the legend before the rows are added again, so each refresh shows only the
            // current items.
            this.legendPanel.reset();
            this.legendPanel.removeAll();

            // 添加到图例中
            List<java.awt.Color> colors = new ArrayList<java.awt.Color>();
            // Unlike the total in refreshView, every item is listed here; an empty description or
            // name is replaced with the localized "others" text.
            for (int i = 0; i < dataModel.getItems().length; i++) {
                String desc = dataModel.getItems()[i].getDescription();
                String key = dataModel.getItems()[i].getItemName();
                if (StringUtils.isEmpty(desc)) {
                    desc = KpfSwingContextManager.getAssistantManager().getI18nValue("dashboard.desktop.others");
                }
                if (StringUtils.isEmpty(key)) {
                    key = KpfSwingContextManager.getAssistantManager().getI18nValue("QueryManager.others");
                }
                // Needs numberFormat from doInit to format the value.
                String formatTotal = this.numberFormat.format(dataModel.getItems()[i].getValue());
                this.legendPanel.addItem(desc, key, formatTotal, dataModel.getItems()[i].getColor());
                // The color list follows the item order one for one, null colors included, so
                // index i matches legend row i.
                colors.add(dataModel.getItems()[i].getColor());
            }
            // Writes the collected colors back into the shared meta object, which the legend panel
            // and other holders of the meta can read.
            dashboardChartMeta.setLegendColors(colors);

            this.legendPanel.doLayout();

            // 如果不显示图例
        } else {
            // 移动到主面板
            this.remove(this.mainPanel);
            // With no legend, all three cells are removed and placed back without the legend
            // panel.
            this.remove(this.dataPanel);
            this.remove(this.detailedPanel);

            if (dashboardChartMeta.getIsshowdetail() == 0) {
                this.add(this.mainPanel, "A1");
            } else {
                this.add(this.mainPanel, "A1");
                // When the legend is hidden, the detail panel widens to B1 through D1, taking over
                // the legend's column.
                this.add(this.detailedPanel, "B1:D1");
            }
        }

    }

    // 设置自适应高度
    public Dimension getPreferredSize() {
        // Splits the parent's height by its child count, but never by fewer than 4. For example, a
        // parent 800 pixels tall with 2 cells gives each cell 200 pixels, and with 8 cells gives
        // 100.
        int componentNum = this.getParent().getComponentCount();
        if (componentNum <= 4) {
            componentNum = 4;
        }
        return new Dimension(this.getParent().getWidth(), this.getParent().getHeight() / componentNum);
    }
    
    //
    // 首页显示面板类
    //
    private class DashboardColumnPanel extends JPanel {

        /** 刷新条件标签 */
        private KpfSwingLabel lblRefreshCriterion = null;
        
        /** 录数Label */
        private JLabel lblTotalNumber = new JLabel();
        
        /** 标题栏面板 */
        private JPanel titleBar = new JPanel() {
            // The title bar is fixed at 18 pixels; the chart panel below asks for the parent
            // height minus the same 18, so together they fill the column.
            public Dimension getPreferredSize() {
                return new Dimension(this.getParent().getWidth(), 18);
            }

            // 绘制条纹
            protected void paintComponent(Graphics g) {
                Graphics2D g2 = (Graphics2D) g;
                // Paints a vertical gradient from gbk1 at the top to gbk2 at the bottom edge.
                g2.setPaint(new GradientPaint(0f, 0f, gbk1, 0f, this.getHeight(), gbk2, false));
                Rectangle bounds = this.getBounds();
                g2.fill(new Rectangle(0, 0, bounds.width, bounds.height));
                // Draws a one-pixel line on the right edge to separate adjacent title bars.
                g2.drawLine(bounds.width - 1, 0, bounds.width - 1, bounds.height);
            }
        };
        
        /** 显示chart的面板 */
        private JPanel chartPanel = new JPanel() {
            public Dimension getPreferredSize() {
                // Takes the column height minus the 18-pixel title bar.
                return new Dimension(this.getParent().getWidth(), this.getParent().getHeight() - 18);
            }
        };
        
        /** 首页标题 */
        private String title;

        /**
         * 异步重新加载数据并刷新视图
         */
        public void refreshDashboard() {
            // Both the model load and the view refresh run later on the Swing event thread. Only
            // DataAnalysisAppException and DataAnalysisRuntimeException are caught and logged
            // through the tracer; any other exception is not caught here.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    try {
                        // 从数据流到获得数据
                        DashboardChartDataModel dashboardChartDataModel =
                                dashboardDataSourceManager.loadDashboardModel(dashboardChartMeta);
                        /* 刷新首页情况 */
                        DashboardChartDefaultImpl.this.refreshView(dashboardChartMeta, dashboardChartDataModel
                                .getDataModel());
                    } catch (DataAnalysisAppException e) {
                        // Needs the tracer to have been set; the error is logged as the printed
                        // stack text.
                        tracer.logError(ObjectUtilities.printExceptionStack(e));
                    } catch (DataAnalysisRuntimeException e) {
                        tracer.logError(ObjectUtilities.printExceptionStack(e));
                    }
                }
            });
        }

        /**
         * 设置首页标题
         * 
         * @param title 首页标题
         */
        public void setTitle(String title) {
            // A null title is stored as an empty string, so setTotalCount never adds the word
            // "null" to the label.
            if (title == null) {
                title = "";
            }
            this.title = title;
            // Shows just the title until setTotalCount appends the count.
            lblTotalNumber.setText(title);
        }

        /**
         * 绘制首页单元上方标题<br>
         * 
         * @param addRefreshLabel 是否添加刷新条件标签
         */
        private DashboardColumnPanel(boolean addRefreshLabel) {
            // A zero-gap centered flow layout stacks the title bar and the chart panel, whose
            // preferred sizes together equal the column height.
            this.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
            this.add(this.titleBar);

            // 标题面板布局
            this.titleBar.setLayout(new BorderLayout(0, 0));

            // Only the main column is built with true, so only it gets the refresh-criteria icon.
            if (addRefreshLabel) {
                // 创建刷新条件标签
                this.lblRefreshCriterion = new KpfSwingLabel();
                this.lblRefreshCriterion.setMinimumSize(new Dimension(20, 20));
                this.lblRefreshCriterion.setMaximumSize(new Dimension(20, 20));
                this.lblRefreshCriterion.setPreferredSize(new Dimension(20, 20));
                this.lblRefreshCriterion.setImagePath("dashboard/dashboard_small");

                // 鼠标监听事件
                this.lblRefreshCriterion.addMouseListener(new MouseAdapter() {
                    // Pressing the icon asks the data transfer manager for new criteria for this
                    // cell's meta.
                    public void mousePressed(MouseEvent e) {
                        // 请求刷新条件
                        dataTransferManager.requireCriteria(dashboardChartMeta);
                    }

                    // A raised bevel border gives hover feedback; mouseExited and mouseReleased
                    // remove it and restore the default cursor.
                    public void mouseEntered(MouseEvent e) {
                        // 表格样式变化2
                        lblRefreshCriterion.setBorder(BorderFactory.createRaisedBevelBorder());
                    }

                    public void mouseExited(MouseEvent e) {
                        // 表格样式变化1
                        lblRefreshCriterion.setBorder(null);
                        KpfSwingContextManager.getAssistantManager().setDefaultCursor();
                    }

                    public void mouseReleased(MouseEvent e) {
                        // 表格样式变化1
                        lblRefreshCriterion.setBorder(null);
                        KpfSwingContextManager.getAssistantManager().setDefaultCursor();
                    }
                });
                // 添加刷新条件标签
                this.titleBar.add(lblRefreshCriterion, BorderLayout.WEST);
            }

            // 标题面板布局
            this.lblTotalNumber.setFont(KpfSwingContextManager.getAssistantManager().getFont("Small_Bold_Font"));
            // The count label is drawn in red with the small bold font and sits in the center of
            // the title bar.
            this.lblTotalNumber.setForeground(Color.red);
            this.titleBar.add(this.lblTotalNumber);

            // chart面板
            this.add(this.chartPanel);
            // Adds an etched border around the chart area, and the border layout lets the single
            // chart or scroll pane fill it.
            this.chartPanel.setBorder(BorderFactory.createEtchedBorder());
            this.chartPanel.setLayout(new BorderLayout(0, 0));
        }
    }

    /* 请求刷新条件的鼠标监听事件 */
    private class RefreshCriteriaMouseListener extends MouseAdapter {
        /**
         * 鼠标按下时请求刷新条件
         */
        public void mousePressed(MouseEvent e) {
            // Sends the same criteria request as the refresh icon's own listener, for the meta
            // held by the outer panel.
            dataTransferManager.requireCriteria(dashboardChartMeta);
        }
    }

    /*------------------------------------------------------------ 以下为属性设置方法 ------------------------------------------------------------*/

    public void setTracer(TraceProducer tracer) {
        this.tracer = tracer;
    }
    
    public void setMainPlotProvider(DashboardPlotProvider mainPlotProvider) {
        // Builds the main chart and also every dial chart in the dial layout, so it must be set
        // before the first refreshView.
        this.mainPlotProvider = mainPlotProvider;
    }

    public void setDetailPlotProvider(DashboardPlotProvider detailPlotProvider) {
        // Builds the non-dial detail chart; when it is null, no detail chart is built.
        this.detailPlotProvider = detailPlotProvider;
    }

    public void setDataTransferManager(DashboardDataTransferManager dataTransferManager) {
        // Used by the chart click, drill, legend and refresh-icon handlers, which read it when
        // they run or when their panels are first built.
        this.dataTransferManager = dataTransferManager;
    }

    public void setDashboardDataSourceManager(DashboardDataSourceManager dashboardDataSourceManager) {
        // Read only when refreshDashboard runs, to load the model for this cell's meta.
        this.dashboardDataSourceManager = dashboardDataSourceManager;
    }
    
    /**
     * 设置系统样式管理器<br>
     * 
     * @param styleManager
     *            样式管理器
     */
    public void setStyleManager(KpfStyleManager styleManager) {
        // doInit reads the locale from this manager, so it has to be set before doInit is called.
        this.styleManager = styleManager;
    }

    public void reset() {
    }

    /**
     * 初始化语言环境处理等<br>
     */
    public void doInit() {
        // 获取基本外观的信息
        this.locale = styleManager.getLocale();
        // The number format is derived from the style manager's locale and is used by the count
        // label and the legend values.
        this.numberFormat = NumericFormatUtilities.getNumberFormat(locale, false, true, 0, 0, 18, 0);
    }

}
