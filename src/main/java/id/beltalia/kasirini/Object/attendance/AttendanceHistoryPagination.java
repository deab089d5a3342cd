package id.beltalia.kasirini.Object.attendance;

import f9.b_2;

import java.util.List;

/**
 * One page of attendance history. The page numbers and page size are primitives, so they are 0
 * when never set.
 */
public class AttendanceHistoryPagination {
    @b_2("current_page")
    int currentPage;
    /**
     * Unlike the other fields, this one has no annotation, so it goes by its plain field name.
     */
    List<AttendanceHistory> data;
    @b_2("last_page")
    int lastPage;
    @b_2("per_page")
    int perpage;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<AttendanceHistory> getData() {
        return data;
    }

    public int getLastPage() {
        return lastPage;
    }

    public int getPerpage() {
        return perpage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setData(List<AttendanceHistory> data) {
        this.data = data;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public void setPerpage(int perpage) {
        this.perpage = perpage;
    }
}
