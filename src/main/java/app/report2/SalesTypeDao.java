package app.report2;

import id.beltalia.kasirini.model.SalesType;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public interface SalesTypeDao {

    public void insertAll(List<SalesType> salesTypes);

    public ArrayList queryAll();

    public ArrayList queryActive(int limit);

    public ArrayList queryByLimit(int limit);

    public ArrayList queryByNameAndLimit(String name,int limit);

    public SalesType findById(String id);

    public int countById(String id);

    /**
     * Two String parameters, name then id. Swapping them still compiles.
     */
    public int countByName(String name, String id);

    public void insert(SalesType... salesType);

    public void deleteAll();

    public void softDeleteByIdAndTime(String id, OffsetDateTime deletedAt, String updatableId);
}
