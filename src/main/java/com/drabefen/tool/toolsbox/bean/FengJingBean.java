/*
 * Holds four required strings, name, content, province and city, which are fixed at construction
 * and read through getters.
 */
package com.drabefen.tool.toolsbox.bean;

import kotlin.jvm.internal.Intrinsics;

public final class FengJingBean {
    private final String name;
    private final String content;
    private final String province;
    private final String city;

    /**
     * Passing null for any argument throws an exception naming that parameter, so no half-built
     * instance exists and every getter returns a non-null value.
     */
    public FengJingBean(String name, String content, String province, String city) {
        // Each argument goes to Intrinsics.checkNotNullParameter with its own name before any field is assigned.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(province, "province");
        Intrinsics.checkNotNullParameter(city, "city");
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
