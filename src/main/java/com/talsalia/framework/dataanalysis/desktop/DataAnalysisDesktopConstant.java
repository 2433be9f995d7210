/*
 * Holds the desktop module's shared constants: controller action names for paging and zooming,
 * warning and hint message codes, keys for image and field element kinds, and a bidirectional map
 * between a utility class name and a short alias. The map is filled in a static initializer, so
 * its entry exists once the class is loaded.
 */
package com.talsalia.framework.dataanalysis.desktop;

import com.talsalia.mkernel.utilities.StringUtilities;

import org.apache.commons.collections.bidimap.DualHashBidiMap;

public class DataAnalysisDesktopConstant {

    public static final String CONTROLLER_ZOOM_ACTION_PERFORMED = "zoomActionPerformed";

    public static final String CONTROLLER_CHANGE_PAGE_INDEX = "changePageIndex";

    public static final String CONTROLLER_GO_LAST = "goLastPage";

    public static final String CONTROLLER_GO_NEXT = "goNextPage";

    public static final String CONTROLLER_GO_PREV = "goPrevPage";

    public static final String CONTROLLER_GO_FIRST = "goFirstPage";

    public static final String CONTROLLER_ZOOM_IN = "zoomIn";

    public static final String CONTROLLER_ZOOM_OUT = "zoomOut";

    /**
     * Lookups work both ways: the full StringUtilities class name maps to "StringUtilities", and
     * that alias maps back to the class name. The map is final but still mutable, and putting a
     * value that is already present removes the entry that held it.
     */
    public static final DualHashBidiMap FUNCTION_MAPPING = new DualHashBidiMap();

    /**
     * Message codes follow a kind prefix, the "DA" module tag and a four-digit sequence number,
     * for example "WARNING_DA_0002".
     */
    public static final String WARNING_DUPLICATED_PARAM = "WARNING_DA_0001";

    public static final String WARNING_DUPLICATED_FIELD = "WARNING_DA_0002";

    public static final String HINT_BACKGROUND_IMAGE = "HINT_DA_0001";

    public static final String HINT_CHANGE_TO_DEFAULT_STATUS = "HINT_DA_0002";

    public static final String HINT_REFRESH_DATA = "HINT_DA_0003";

    public static final String HINT_RETRIEVE_SERVER_DATA = "HINT_DA_0004";

    public static final String HINT_CREATE_NEW_ONE = "HINT_DA_0005";

    public static final String HINT_AFTER_REVERT = "HINT_DA_0006";

    /**
     * Keys naming the two image kinds, followed by keys for labels and plain, date and numeric
     * fields.
     */
    public static final String BACKGROUND_IMAGE = "backgroundImg";

    public static final String LOGO_IMAGE = "logoImg";

    public static final String LABEL = "label";

    public static final String FIELD = "field";

    public static final String DATE_FIELD = "dateField";

    public static final String NUMERIC_FIELD = "numericField";

    static {
        //注册功能函数
        FUNCTION_MAPPING.put(StringUtilities.class.getName(),"StringUtilities");
    }

}
