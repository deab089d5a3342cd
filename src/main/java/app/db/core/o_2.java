package app.db.core;

/**
 * androidx.room.RoomDatabase as some DAOs name it; the same members as m1.o_2.
 */
public interface o_2 extends m1.o_2 {
}
