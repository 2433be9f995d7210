package com.talsalia.framework.distributionmanagement.servlet;

import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Request url helpers for the interceptors: the path of a request inside its web application, and
 * whether that path matches a list of url filters.
 */
public class HttpUrlHelper 
{
    /**
     * The request uri without the context path, e.g. "/files/upload.biz" for
     * "/als/files/upload.biz" in the context "/als".
     */
    public static String getRequestUrl(HttpServletRequest request, HttpServletResponse response)
    {
        String url = request.getRequestURI();
        String contextPath = request.getContextPath();
        // The context is stripped only when the uri starts with it; for the root context "" the
        // uri comes back unchanged.
        if (contextPath != null && contextPath.length() > 0 && url.startsWith(contextPath))
            url = url.substring(contextPath.length());
        return url;
    }

    /**
     * True when the last segments of the url are one of the filters, given separated by "," or ";"
     * (e.g. "upload.biz" matches "/files/upload.biz", not "/files/reupload.biz").
     */
    public static boolean matchFiltersURL(String filters, String url)
    {
        // A null filter list or a null url never matches.
        if (filters == null || url == null)
            return false;
        // Both "," and ";" separate filters; empty tokens, as in "a.biz,,b.biz", are skipped.
        StringTokenizer st = new StringTokenizer(filters, ",;");
        while (st.hasMoreTokens())
        {
            String filter = st.nextToken().trim();
            if (filter.length() == 0)
                continue;
            if (url.endsWith(filter))
            {
                int start = url.length() - filter.length();
                // The match must start at a segment boundary: the whole url, a filter starting
                // with "/", or a "/" right before the match.
                if (start == 0 || filter.charAt(0) == '/' || url.charAt(start - 1) == '/')
                    return true;
            }
        }
        return false;
    }
}
