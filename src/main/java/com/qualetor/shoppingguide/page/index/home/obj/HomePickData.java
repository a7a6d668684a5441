package com.qualetor.shoppingguide.page.index.home.obj;

/**
 * A module of a page: its id, type, title and its data as a JSON string.
 */
public class HomePickData {
    private String moduleId;
    private int moduleType;
    private String moduleTitle;
    /**
     * Kept as raw JSON. Each reader parses it with the type it expects, on every bind.
     */
    private String moduleDataJsonStr;

    public HomePickData(String moduleId, int moduleType, String moduleTitle, String moduleDataJsonStr) {
        this.moduleId = moduleId;
        this.moduleType = moduleType;
        this.moduleTitle = moduleTitle;
        this.moduleDataJsonStr = moduleDataJsonStr;
    }

    public String getModuleId() {
        return moduleId;
    }

    public int getModuleType() {
        return moduleType;
    }

    public String getModuleTitle() {
        return moduleTitle;
    }

    public String getModuleDataJsonStr() {
        return moduleDataJsonStr;
    }
}
