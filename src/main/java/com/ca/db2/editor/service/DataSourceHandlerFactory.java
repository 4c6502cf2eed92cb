package com.ca.db2.editor.service;

/**
 * Hands out the data source handler that the whole program shares.
 */
public class DataSourceHandlerFactory {

    private static final IDataSourceHandler handler = new DataSourceHandler();

    public static IDataSourceHandler getDataSourceHandler() {
        return handler;
    }
}
