/*
 * Routes a tapped list row to the owning fragment's listener. The type code picks which class the
 * target is cast to, and the tapped view's id must match the row container. Position then indexes
 * that fragment's list to get the id, which is passed on together with a model name such as
 * "Employee" or "Customer".
 */
package id.beltalia.kasirini;

import Util.AuthManager;

import android.view.View;

import id.beltalia.kasirini.adapter.ProductCategoryListAdapter;

public final class ItemClickHandler implements AuthManager.MenuListener {
  public final Object target;
  public final View view;
  public final int position;
  /**
   * 0 means employees, 1 ingredient stock, 2 the category listener and 4 customers; any other
   * value means sales types, and target must be of the matching class.
   */
  public final int type;

  public ItemClickHandler(Object target, View view, int position, int type) {
    this.type = type;
    this.target = target;
    this.view = view;
    this.position = position;
  }

  @Override
  public final void onMenuSelected(String data, boolean isActive) {
      switch(type) {
          case 0:
              EmployeeListFragment employeeListFragment = ((EmployeeListFragment) target);

              // Taps on any view other than the container are ignored; position must be a valid
              // index into employees or get throws.
              if(view.getId() == R.id.container) {
                  employeeListFragment.listener.onEmployeeSelected(employeeListFragment.employees.get(position).getId(), "Employee");
              }

              return;
          case 1:
              IngredientStockListFragment ingredientStockListFragment = ((IngredientStockListFragment) target);

              if(view.getId() == R.id.stock_container) {
                  ingredientStockListFragment.actionListener.onStockItemSelected(ingredientStockListFragment.ingredientStocks.get(position).getId(), "IngredientStock");
                  return;
              }

              return;
          case 2:
              // Here target is the category listener and not the fragment itself; the fragment is
              // reached through the listener's fragment field.
              ProductCategoryList.ProductCategoryListListener categoryListener = ((ProductCategoryList.ProductCategoryListListener) target);

              if( view.getId() == R.id.container)
              {
                  ProductCategoryList categoryList = categoryListener.fragment;

                  categoryList.listener.onCategoryChosen(categoryList.categories.get(position).getId(), "ProductCategory");
              }

              break;
          case 4:
              CustomerListFragment customerListFragment = ((CustomerListFragment) target);

              // The customer opens in its detail screen, after the access check passed.
              if (view.getId() == R.id.container) {
                  customerListFragment.listener.onItemSelected(customerListFragment.customers.get(position).getId(), "Customer");
              }

              return;
          // Sales types reuse the onCategoryChosen callback, passing the model name "SalesType".
          default:
              SalesTypeListFragment typeListFragment = ((SalesTypeListFragment) target);

              if(view.getId() == R.id.container) {
                  typeListFragment.listener.onCategoryChosen(typeListFragment.salesTypes.get(position).getId(), "SalesType");
              }
      }
  }
}
