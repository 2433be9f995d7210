/*
 * Front servlet that sends GET, POST and PUT requests to an Interceptor chosen by
 * WebInterceptorManager from the request URL. A request that matches no interceptor gets no output
 * from this servlet. Any failure is logged to the servlet context and, if the response is not yet
 * committed, answered with status 500.
 */
package com.talsalia.framework.distributionmanagement.servlet;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ControllerServlet extends HttpServlet 
{
    public void init(ServletConfig sc) throws ServletException 
    {
        super.init(sc);
    }    
    
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException 
    {
        this.process(request, response);
    }

    public void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException 
    {
        this.process(request, response);
    }
    
    public void doPut(HttpServletRequest request, HttpServletResponse response) 
    {
        this.process(request, response);
    }
    
    public void process(HttpServletRequest request, HttpServletResponse response) 
    {
        try 
        {
            Interceptor intercepror = WebInterceptorManager.INSTANCE.createInterceptor(request, response);
            if (intercepror != null)
                intercepror.doIntercept(request, response);
        } 
        catch (Throwable e) 
        {
            this.getServletContext().log("ERROR: " + e.getMessage());
            e.printStackTrace();
            // Once the response is committed sendError can no longer change the status, so it is
            // only tried before that.
            if (!response.isCommitted())
            {
                try
                {
                    response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                }
                catch (IOException ioe)
                {
                    this.getServletContext().log("ERROR: " + ioe.getMessage());
                }
            }
        }                
    }
}
