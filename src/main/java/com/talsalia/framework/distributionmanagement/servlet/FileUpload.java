/*
 * Writes the request body to a server file whose path comes from the Transfer-File-Name header.
 * Any existing file is deleted first and missing parent directories are created. The body is then
 * copied in 4096-byte chunks and the response status is set.
 */
package com.talsalia.framework.distributionmanagement.servlet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class FileUpload implements Interceptor 
{
    public static final String FILE_NAME_HEADER = "Transfer-File-Name";
    
	public void doIntercept(HttpServletRequest request,HttpServletResponse response) throws Throwable 
    {
        // Without the header filePath is null, and new File then throws NullPointerException,
        // which ControllerServlet turns into a 500.
        String filePath = request.getHeader(FILE_NAME_HEADER);
        String message = null;
        int    status = HttpServletResponse.SC_OK;
        
        File   uploadedFile = new File(filePath);  
        if(uploadedFile.exists())
        	uploadedFile.delete();
        
        if (uploadedFile.getParentFile() != null && !uploadedFile.getParentFile().exists())
        	uploadedFile.getParentFile().mkdirs();
        
        // createNewFile returns false if the file already exists, and in that case the status is
        // marked 500.
        if (!uploadedFile.createNewFile())
        {
        	message = "Unable to create file on server. upload failed.";
        	status =HttpServletResponse. SC_INTERNAL_SERVER_ERROR;
        }

        InputStream  in  = null;
        // Opening the stream creates or truncates the file, so the exists check below holds
        // whenever this constructor succeeds.
        OutputStream fos = new FileOutputStream(uploadedFile);
        
        if (uploadedFile.exists()) 
        {
            try 
            {
                in = request.getInputStream();

                byte[] buffer = new byte[4096];
                int bytes = 0;
                int byteCnt = 0;
                //read from the socket
                while ((bytes = in.read(buffer)) >= 0) 
                {
                    //write to file
                    fos.write(buffer, 0, bytes);
                    
                    byteCnt += bytes;
                }
                // Closing here flushes the file before the finally block runs; closing a
                // FileOutputStream a second time there has no further effect.
                fos.close();
            } 
            catch (Throwable e) 
            {
                throw e;
            } 
            finally 
            {
                try 
                {
                    if (fos != null) 
                    {
                        fos.close();
                        fos = null;
                    }
                } 
                catch (IOException e) 
                {

                }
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
            }
            // The status is set only after the body has been fully written; an exception during
            // copying skips this line.
            response.setStatus(status);           
        }
    }
}
