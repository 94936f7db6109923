/*
 * Room database type whose single accessor returns the notes data access object.
 */
package com.drabefen.tool.toolsbox.bean;

import androidx.room.RoomDatabase;

public abstract class AppDataBase extends RoomDatabase {
    public abstract NotesInfoDao getNotesInfo();
}
