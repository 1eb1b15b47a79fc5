/*
 * Holds SQLite statements for two tables with the same layout, one filed by text level and one by
 * integer urgency, plus an index statement for each. The table statements use IF NOT EXISTS, so
 * running them again leaves existing tables as they are.
 */
package com.mobile.auth.schema;

public class TableSchema {
    /**
     * Beside the content text, each row carries its upload state in upload_flag and upload_count.
     */
    public static final String loggerTableSql = "CREATE TABLE IF NOT EXISTS " + "alitx_logger" + " (" + 
    														"_id INTEGER PRIMARY KEY," + 
    														"timestamp NUMERIC," + 
    														"level TEXT," + 
    														"strategy INTEGER," + 
    														"upload_flag INTEGER," + 
    														"upload_count INTEGER," + 
    														"content TEXT)";
    
    public static final String monitorTableSql = "CREATE TABLE IF NOT EXISTS " + "alitx_monitor" + " (" + 
														"_id INTEGER PRIMARY KEY," + 
														"timestamp NUMERIC," + 
														"urgency INTEGER," + 
														"strategy INTEGER," + 
														"upload_flag INTEGER," + 
														"upload_count INTEGER," + 
														"content TEXT)";

	/**
	 * Columns are indexed in the listed order, so lookups that filter on timestamp first can use
	 * it.
	 */
	public static final String loggerIndexSql = "CREATE INDEX log_index ON " + "alitx_logger" + " (timestamp,level,upload_flag,strategy)";
	public static final String monitorIndexSql = "CREATE INDEX log_index ON " + "alitx_monitor" + " (urgency,upload_flag,strategy)";
}
