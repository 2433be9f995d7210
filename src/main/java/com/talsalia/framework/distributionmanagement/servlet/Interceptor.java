/*
 * Handler contract: one call deals with a whole request and its response, and any throwable is
 * left for the caller to handle.
 */
package com.talsalia.framework.distributionmanagement.servlet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface Interceptor 
{
    public void doIntercept(HttpServletRequest request,HttpServletResponse response) throws Throwable;    
}
