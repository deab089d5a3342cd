package room;

/**
 * androidx.room.RoomDatabase as some DAOs name it; the same members as m1.o_2.
 */
public interface RoomDatabase extends m1.o_2 {
}
