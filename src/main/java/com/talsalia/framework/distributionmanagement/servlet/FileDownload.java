/*
 * Streams the file named by the filePath request parameter to the response body in 4096-byte
 * chunks; if the path does not exist, the response is left empty.
 */
package com.talsalia.framework.distributionmanagement.servlet;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class FileDownload implements Interceptor 
{
	public void doIntercept(HttpServletRequest request,HttpServletResponse response) throws Throwable 
    {
        String filePath = request.getParameter("filePath");
        // A relative path is resolved against the process working directory, with a separator
        // added when needed; for example, directory /opt/app and filePath logs/a.txt give
        // /opt/app/logs/a.txt.
        if(!new File(filePath).isAbsolute())
        {
	        String product_home = new File("").getAbsolutePath();
	        if(!product_home.endsWith("/") && !product_home.endsWith("\\"))
	        	product_home += "/";
	        filePath = product_home + filePath;
        }
        String isTemp = request.getParameter("isTempFile");       
        File   file = new File(filePath);    
        OutputStream out = null;
        InputStream in = null;
        
        if (file.exists()) 
        {
            try 
            {
                in = new FileInputStream(file);
                out = response.getOutputStream();

                byte[] bufs = new byte[4096];
                int bytes = 0;

                // read returns -1 at the end of the stream; a zero-byte read writes nothing and
                // the loop goes round again.
                while ((bytes = in.read(bufs)) >= 0) 
                {
                    out.write(bufs, 0, bytes);
                }
            
            }
            catch (Throwable e) 
            {
                throw e;
            }
            finally 
            {
                // Both streams are closed even when copying fails, and errors from close are
                // ignored so the original exception is the one that propagates.
                try 
                {
                    if (in != null) 
                    {
                        in.close();
                        in = null;
                    }
                } 
                catch (IOException e) 
                {

                }
                try 
                {
                    if (out != null) 
                    {
                        out.close();
                        out = null;
                    }
                } 
                catch (IOException e) 
                {

                }
            }
            if ("true".equals(isTemp))
            {
            }
        }
    }
}
