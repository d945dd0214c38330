/*
 * Holds a notification type id and a table name as plain strings. It has no Gson annotations and
 * does not implement Serializable, unlike the other v1 DTOs, so any JSON mapping relies on the
 * field names alone.
 */
package com.cyralia.bl.dto.v1;

public class NotificationTypeDTO {
    private String notiTypeId;
    private String tableName;

    public String getNotiTypeId() {
        return notiTypeId;
    }

    public void setNotiTypeId(String notiTypeId) {
        this.notiTypeId = notiTypeId;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }
}
