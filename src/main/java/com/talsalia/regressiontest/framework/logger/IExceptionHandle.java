/*
 * A single callback that receives an Exception together with a java.sql Connection.
 */
package com.talsalia.regressiontest.framework.logger;

import java.sql.Connection;

/**
 * 需要继承这个接口进行Exception操作
 */
public interface IExceptionHandle {

    public void handleException(Exception e, Connection con);

}
