/*
 * Contract that is set up from a raw Map and hands back a java.sql Connection.
 */
package com.talsalia.regressiontest.framework.logger;

import java.sql.Connection;
import java.util.Map;

/**
 * 首先创建数据库连接
 */
public interface ConnectDB {
    public void initConnect(Map map);

    public Connection getConnect();
}
