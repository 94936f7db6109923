/*
 * Mutable note record that the notes DAO reads and writes: a numeric uid that starts at 0, and
 * title and content strings that start empty.
 */
package com.drabefen.tool.toolsbox.bean;

import kotlin.jvm.internal.Intrinsics;

public final class NotesDbInfo {
    private long uid;
    private String notesTitle = "";
    private String notesContent = "";

    public final String getNotesContent() {
        return this.notesContent;
    }

    public final String getNotesTitle() {
        return this.notesTitle;
    }

    public final long getUid() {
        return this.uid;
    }

    /**
     * Both string setters reject null with an exception, so title and content never become null.
     */
    public final void setNotesContent(String notesContent) {
        Intrinsics.checkNotNullParameter(notesContent, "<set-?>");
        this.notesContent = notesContent;
    }

    public final void setNotesTitle(String notesTitle) {
        Intrinsics.checkNotNullParameter(notesTitle, "<set-?>");
        this.notesTitle = notesTitle;
    }

    public final void setUid(long uid) {
        this.uid = uid;
    }
}
