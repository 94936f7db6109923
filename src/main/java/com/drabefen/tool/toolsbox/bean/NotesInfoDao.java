/*
 * Declares the note operations: list all, fetch by key, insert, delete and update.
 */
package com.drabefen.tool.toolsbox.bean;

import java.util.List;

public interface NotesInfoDao {
    List<NotesDbInfo> getAll();

    NotesDbInfo getInfoForKey(long key);

    void insertNotes(NotesDbInfo info);

    void deleteNotes(NotesDbInfo info);

    void updateNotes(NotesDbInfo info);
}
