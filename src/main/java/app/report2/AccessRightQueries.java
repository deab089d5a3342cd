package app.report2;

import id.beltalia.kasirini.model.AccessRight;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes access_right rows; implemented by AccessRightDao.
 */
public interface AccessRightQueries {
    void insertAll(List<AccessRight> accessRight);

    AccessRight findById(String id);

    ArrayList findByParentId(String parentId, int page);

    // Names the app's screens and tasks call; each hands on to the query above that does it.

    default ArrayList getPage(String parentId, int offset) {
        return findByParentId(parentId, offset);
    }
}

