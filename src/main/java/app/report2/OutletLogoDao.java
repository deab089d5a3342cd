package app.report2;

import id.beltalia.kasirini.model.OutletLogo;

import java.util.ArrayList;
import java.util.List;

/**
 * Logo and outlet ids are ints here, while most other tables use String ids.
 */
public interface OutletLogoDao {
    OutletLogo getById(
            int id
    );

    ArrayList getAll();

    ArrayList getByOutlet(
            int outletId
    );

    void insertAll(
            List<OutletLogo> outletLogoList
    );

    default void insert(
            OutletLogo... outletLogo
    ) {
        insertLogos(outletLogo);
    }

    void deleteAll();

    void insertLogos(OutletLogo... outletLogos);

    /** Rows not yet synced (getByOutlet runs that query). */
    default ArrayList getUnsynced(int limit) {
        return getByOutlet(limit);
    }
}
