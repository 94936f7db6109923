package com.drabefen.tool.toolsbox.bean;

import oo0oOO0.OooOOO0_2;

/**
 * Immutable holder of four strings.
 */
public final class FengJingBean {
    private final String name;
    private final String content;
    private final String province;
    private final String city;

    public FengJingBean(String name, String content, String province, String city) {
        // Each argument goes to OooOOO0_2.OooO0o0 with its own name before any field is assigned.
        OooOOO0_2.OooO0o0(name, "name");
        OooOOO0_2.OooO0o0(content, "content");
        OooOOO0_2.OooO0o0(province, "province");
        OooOOO0_2.OooO0o0(city, "city");
        this.name = name;
        this.content = content;
        this.province = province;
        this.city = city;
    }


    public final String getCity() {
        return this.city;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getName() {
        return this.name;
    }

    public final String getProvince() {
        return this.province;
    }


}
