/*
 * Holds one employee's access settings as a flat set of boolean flags, one per screen or action of
 * a point-of-sale app, each with a default set on its declaration. A fresh instance allows
 * everything except hiding restricted menus, which starts false. Callers read a flag through its
 * is-getter and change it through its setter. The whole object can be turned into JSON text with
 * toJson and rebuilt with fromJson. Both go through the converter that DateUtils.createGson()
 * builds, so the saved text and the rebuilt object follow one shared mapping.
 */
package id.beltalia.kasirini.Object;

import Util.DateUtils;

/**
 * There is no explicit constructor, so `new EmployeeAccessBackup()` yields exactly the defaults
 * written on the field declarations below. The fields are not final, so the setters and fromJson
 * can both change them after construction.
 */
public class EmployeeAccessBackup {
    /**
     * This is the only flag whose default is false. Every other flag starts true, so an untouched
     * instance allows everything and does not hide any menu.
     */
    private boolean hideRestrictedMenu = false;
    /**
     * Flags for the sales screen and its transaction actions. Nothing in this class links them:
     * clearing canOpenPOSMenu leaves canMakeTransaction, canSaveTransaction and
     * canCancelTransaction as they were. Any rule that opening the menu comes first must be
     * applied by the code that reads them.
     */
    private boolean canOpenPOSMenu = true;
    private boolean canMakeTransaction = true;
    private boolean canSaveTransaction = true;
    private boolean canCancelTransaction = true;
    /**
     * The transaction history area has its own menu flag, plus view and print flags. Refunds are a
     * separate flag, so denying history access does not by itself deny refunds.
     */
    private boolean canOpenTransactionHistoryMenu = true;
    private boolean canViewTransactionHistory = true;
    private boolean canPrintTransactionHistory = true;
    private boolean canRefund = true;
    /**
     * From here on, most areas repeat one pattern of five flags: open the menu, then create, view,
     * edit and delete. Payment methods, taxes, product categories, sales types, products, bundles,
     * options, item stock, ingredient stock, customer groups, customers, promos, shifts, employees
     * and employee roles all follow it. When you add a new area, copy all five flags together with
     * their getters and setters.
     */
    private boolean canOpenPaymentMethodMenu = true;
    private boolean canCreatePaymentMethod = true;
    private boolean canViewPaymentMethod = true;
    private boolean canEditPaymentMethod = true;
    private boolean canDeletePaymentMethod = true;
    private boolean canOpenTaxMenu = true;
    private boolean canCreateTax = true;
    private boolean canViewTax = true;
    private boolean canEditTax = true;
    private boolean canDeleteTax = true;
    private boolean canOpenProductCategoryMenu = true;
    private boolean canCreateProductCategory = true;
    private boolean canViewProductCategory = true;
    private boolean canEditProductCategory = true;
    private boolean canDeleteProductCategory = true;
    private boolean canOpenSalesTypeMenu = true;
    private boolean canCreateSalesType = true;
    private boolean canViewSalesType = true;
    private boolean canEditSalesType = true;
    private boolean canDeleteSalesType = true;
    private boolean canOpenProductMenu = true;
    private boolean canCreateProduct = true;
    private boolean canViewProduct = true;
    private boolean canEditProduct = true;
    private boolean canDeleteProduct = true;
    private boolean canOpenProductBundleMenu = true;
    private boolean canCreateProductBundle = true;
    private boolean canViewProductBundle = true;
    private boolean canEditProductBundle = true;
    private boolean canDeleteProductBundle = true;
    private boolean canOpenOptionMenu = true;
    private boolean canCreateOption = true;
    private boolean canViewOption = true;
    private boolean canEditOption = true;
    private boolean canDeleteOption = true;
    /**
     * Suppliers break the five-flag pattern: only a menu flag exists, with no create, view, edit
     * or delete flags. Code that loops over areas must not expect those four for suppliers.
     */
    private boolean canOpenSupplierMenu = true;
    private boolean canOpenItemStockMenu = true;
    private boolean canCreateItemStock = true;
    private boolean canViewItemStock = true;
    private boolean canEditItemStock = true;
    private boolean canDeleteItemStock = true;
    private boolean canOpenIngredientStockMenu = true;
    private boolean canCreateIngredientStock = true;
    private boolean canViewIngredientStock = true;
    private boolean canEditIngredientStock = true;
    private boolean canDeleteIngredientStock = true;
    private boolean canOpenCustomerGroupMenu = true;
    private boolean canCreateCustomerGroup = true;
    private boolean canViewCustomerGroup = true;
    private boolean canEditCustomerGroup = true;
    private boolean canDeleteCustomerGroup = true;
    private boolean canOpenCustomerMenu = true;
    private boolean canCreateCustomer = true;
    private boolean canViewCustomer = true;
    private boolean canEditCustomer = true;
    private boolean canDeleteCustomer = true;
    private boolean canOpenPromoMenu = true;
    private boolean canCreatePromo = true;
    private boolean canViewPromo = true;
    private boolean canEditPromo = true;
    private boolean canDeletePromo = true;
    private boolean canOpenShiftMenu = true;
    private boolean canCreateShift = true;
    private boolean canViewShift = true;
    private boolean canEditShift = true;
    private boolean canDeleteShift = true;
    private boolean canOpenEmployeeMenu = true;
    private boolean canCreateEmployee = true;
    private boolean canViewEmployee = true;
    private boolean canEditEmployee = true;
    private boolean canDeleteEmployee = true;
    /**
     * Employee-role flags control who may change the access settings themselves. They are plain
     * booleans like the rest, and this class puts no extra check on them.
     */
    private boolean canOpenEmployeeRoleMenu = true;
    private boolean canCreateEmployeeRole = true;
    private boolean canViewEmployeeRole = true;
    private boolean canEditEmployeeRole = true;
    private boolean canDeleteEmployeeRole = true;
    /**
     * The setting menu has only an open flag. Billing payment, data reset and logout follow as
     * standalone action flags that do not belong to any five-flag group.
     */
    private boolean canOpenSettingMenu = true;
    private boolean canPayBilling = true;
    private boolean canResetData = true;
    private boolean canLogout = true;

    /**
     * Parses JSON text into a new instance, using a converter freshly built by
     * DateUtils.createGson() on each call. Input should come from toJson, or follow the same
     * mapping, because both methods depend on that one factory. Malformed text is handled however
     * that converter handles it; this method adds no checks of its own.
     */
    public static EmployeeAccessBackup fromJson(String json) {
        return DateUtils.createGson().fromJson(json, EmployeeAccessBackup.class);
    }

    /**
     * The getters below are listed by name, not by the grouping of the fields above. Each one
     * returns its stored flag as it is, with no combination of other flags. For example,
     * isCanCreateProduct returns true even when canOpenProductMenu is false.
     */
    public boolean isCanCancelTransaction() {
        return canCancelTransaction;
    }

    public boolean isCanCreateCustomer() {
        return canCreateCustomer;
    }

    public boolean isCanCreateCustomerGroup() {
        return canCreateCustomerGroup;
    }

    public boolean isCanCreateEmployee() {
        return canCreateEmployee;
    }

    public boolean isCanCreateEmployeeRole() {
        return canCreateEmployeeRole;
    }

    public boolean isCanCreateIngredientStock() {
        return canCreateIngredientStock;
    }

    public boolean isCanCreateItemStock() {
        return canCreateItemStock;
    }

    public boolean isCanCreateOption() {
        return canCreateOption;
    }

    public boolean isCanCreatePaymentMethod() {
        return canCreatePaymentMethod;
    }

    public boolean isCanCreateProduct() {
        return canCreateProduct;
    }

    public boolean isCanCreateProductBundle() {
        return canCreateProductBundle;
    }

    public boolean isCanCreateProductCategory() {
        return canCreateProductCategory;
    }

    public boolean isCanCreatePromo() {
        return canCreatePromo;
    }

    public boolean isCanCreateSalesType() {
        return canCreateSalesType;
    }

    public boolean isCanCreateShift() {
        return canCreateShift;
    }

    public boolean isCanCreateTax() {
        return canCreateTax;
    }

    public boolean isCanDeleteCustomer() {
        return canDeleteCustomer;
    }

    public boolean isCanDeleteCustomerGroup() {
        return canDeleteCustomerGroup;
    }

    public boolean isCanDeleteEmployee() {
        return canDeleteEmployee;
    }

    public boolean isCanDeleteEmployeeRole() {
        return canDeleteEmployeeRole;
    }

    public boolean isCanDeleteIngredientStock() {
        return canDeleteIngredientStock;
    }

    public boolean isCanDeleteItemStock() {
        return canDeleteItemStock;
    }

    public boolean isCanDeleteOption() {
        return canDeleteOption;
    }

    public boolean isCanDeletePaymentMethod() {
        return canDeletePaymentMethod;
    }

    public boolean isCanDeleteProduct() {
        return canDeleteProduct;
    }

    public boolean isCanDeleteProductBundle() {
        return canDeleteProductBundle;
    }

    public boolean isCanDeleteProductCategory() {
        return canDeleteProductCategory;
    }

    public boolean isCanDeletePromo() {
        return canDeletePromo;
    }

    public boolean isCanDeleteSalesType() {
        return canDeleteSalesType;
    }

    public boolean isCanDeleteShift() {
        return canDeleteShift;
    }

    public boolean isCanDeleteTax() {
        return canDeleteTax;
    }

    public boolean isCanEditCustomer() {
        return canEditCustomer;
    }

    public boolean isCanEditCustomerGroup() {
        return canEditCustomerGroup;
    }

    public boolean isCanEditEmployee() {
        return canEditEmployee;
    }

    public boolean isCanEditEmployeeRole() {
        return canEditEmployeeRole;
    }

    public boolean isCanEditIngredientStock() {
        return canEditIngredientStock;
    }

    public boolean isCanEditItemStock() {
        return canEditItemStock;
    }

    public boolean isCanEditOption() {
        return canEditOption;
    }

    public boolean isCanEditPaymentMethod() {
        return canEditPaymentMethod;
    }

    public boolean isCanEditProduct() {
        return canEditProduct;
    }

    public boolean isCanEditProductBundle() {
        return canEditProductBundle;
    }

    public boolean isCanEditProductCategory() {
        return canEditProductCategory;
    }

    public boolean isCanEditPromo() {
        return canEditPromo;
    }

    public boolean isCanEditSalesType() {
        return canEditSalesType;
    }

    public boolean isCanEditShift() {
        return canEditShift;
    }

    public boolean isCanEditTax() {
        return canEditTax;
    }

    /**
     * Logout has its own flag, separate from the setting menu. Clearing canOpenSettingMenu leaves
     * isCanLogout true unless canLogout is cleared too.
     */
    public boolean isCanLogout() {
        return canLogout;
    }

    public boolean isCanMakeTransaction() {
        return canMakeTransaction;
    }

    public boolean isCanOpenCustomerGroupMenu() {
        return canOpenCustomerGroupMenu;
    }

    public boolean isCanOpenCustomerMenu() {
        return canOpenCustomerMenu;
    }

    public boolean isCanOpenEmployeeMenu() {
        return canOpenEmployeeMenu;
    }

    public boolean isCanOpenEmployeeRoleMenu() {
        return canOpenEmployeeRoleMenu;
    }

    public boolean isCanOpenIngredientStockMenu() {
        return canOpenIngredientStockMenu;
    }

    public boolean isCanOpenItemStockMenu() {
        return canOpenItemStockMenu;
    }

    public boolean isCanOpenOptionMenu() {
        return canOpenOptionMenu;
    }

    /**
     * POS is written in capitals in this name, so the getter sorts before
     * isCanOpenPaymentMethodMenu. Any code that builds these names by reflection or string
     * matching must keep that exact spelling.
     */
    public boolean isCanOpenPOSMenu() {
        return canOpenPOSMenu;
    }

    public boolean isCanOpenPaymentMethodMenu() {
        return canOpenPaymentMethodMenu;
    }

    public boolean isCanOpenProductBundleMenu() {
        return canOpenProductBundleMenu;
    }

    public boolean isCanOpenProductCategoryMenu() {
        return canOpenProductCategoryMenu;
    }

    public boolean isCanOpenProductMenu() {
        return canOpenProductMenu;
    }

    public boolean isCanOpenPromoMenu() {
        return canOpenPromoMenu;
    }

    public boolean isCanOpenSalesTypeMenu() {
        return canOpenSalesTypeMenu;
    }

    public boolean isCanOpenSettingMenu() {
        return canOpenSettingMenu;
    }

    public boolean isCanOpenShiftMenu() {
        return canOpenShiftMenu;
    }

    public boolean isCanOpenSupplierMenu() {
        return canOpenSupplierMenu;
    }

    public boolean isCanOpenTaxMenu() {
        return canOpenTaxMenu;
    }

    public boolean isCanOpenTransactionHistoryMenu() {
        return canOpenTransactionHistoryMenu;
    }

    public boolean isCanPayBilling() {
        return canPayBilling;
    }

    public boolean isCanPrintTransactionHistory() {
        return canPrintTransactionHistory;
    }

    public boolean isCanRefund() {
        return canRefund;
    }

    /**
     * Reset-data permission is a single flag with no matching menu flag, so a caller decides on it
     * alone.
     */
    public boolean isCanResetData() {
        return canResetData;
    }

    public boolean isCanSaveTransaction() {
        return canSaveTransaction;
    }

    public boolean isCanViewCustomer() {
        return canViewCustomer;
    }

    public boolean isCanViewCustomerGroup() {
        return canViewCustomerGroup;
    }

    public boolean isCanViewEmployee() {
        return canViewEmployee;
    }

    public boolean isCanViewEmployeeRole() {
        return canViewEmployeeRole;
    }

    public boolean isCanViewIngredientStock() {
        return canViewIngredientStock;
    }

    public boolean isCanViewItemStock() {
        return canViewItemStock;
    }

    public boolean isCanViewOption() {
        return canViewOption;
    }

    public boolean isCanViewPaymentMethod() {
        return canViewPaymentMethod;
    }

    public boolean isCanViewProduct() {
        return canViewProduct;
    }

    public boolean isCanViewProductBundle() {
        return canViewProductBundle;
    }

    public boolean isCanViewProductCategory() {
        return canViewProductCategory;
    }

    public boolean isCanViewPromo() {
        return canViewPromo;
    }

    public boolean isCanViewSalesType() {
        return canViewSalesType;
    }

    public boolean isCanViewShift() {
        return canViewShift;
    }

    public boolean isCanViewTax() {
        return canViewTax;
    }

    public boolean isCanViewTransactionHistory() {
        return canViewTransactionHistory;
    }

    /**
     * This getter breaks the isCan naming. Its flag controls how restricted menus are shown, not
     * whether an action is allowed. It starts false, so restricted entries stay visible by
     * default.
     */
    public boolean isHideRestrictedMenu() {
        return hideRestrictedMenu;
    }

    /**
     * Each setter below overwrites exactly one flag. It does no validation and has no effect on
     * related flags, and it is not synchronized. Code that shares one instance across threads must
     * guard the changes itself. Changes stay in memory until toJson is called again.
     */
    public void setCanCancelTransaction(boolean canCancelTransaction) {
        this.canCancelTransaction = canCancelTransaction;
    }

    public void setCanCreateCustomer(boolean canCreateCustomer) {
        this.canCreateCustomer = canCreateCustomer;
    }

    public void setCanCreateCustomerGroup(boolean canCreateCustomerGroup) {
        this.canCreateCustomerGroup = canCreateCustomerGroup;
    }

    public void setCanCreateEmployee(boolean canCreateEmployee) {
        this.canCreateEmployee = canCreateEmployee;
    }

    public void setCanCreateEmployeeRole(boolean canCreateEmployeeRole) {
        this.canCreateEmployeeRole = canCreateEmployeeRole;
    }

    public void setCanCreateIngredientStock(boolean canCreateIngredientStock) {
        this.canCreateIngredientStock = canCreateIngredientStock;
    }

    public void setCanCreateItemStock(boolean canCreateItemStock) {
        this.canCreateItemStock = canCreateItemStock;
    }

    public void setCanCreateOption(boolean canCreateOption) {
        this.canCreateOption = canCreateOption;
    }

    public void setCanCreatePaymentMethod(boolean canCreatePaymentMethod) {
        this.canCreatePaymentMethod = canCreatePaymentMethod;
    }

    public void setCanCreateProduct(boolean canCreateProduct) {
        this.canCreateProduct = canCreateProduct;
    }

    public void setCanCreateProductBundle(boolean canCreateProductBundle) {
        this.canCreateProductBundle = canCreateProductBundle;
    }

    public void setCanCreateProductCategory(boolean canCreateProductCategory) {
        this.canCreateProductCategory = canCreateProductCategory;
    }

    public void setCanCreatePromo(boolean canCreatePromo) {
        this.canCreatePromo = canCreatePromo;
    }

    public void setCanCreateSalesType(boolean canCreateSalesType) {
        this.canCreateSalesType = canCreateSalesType;
    }

    public void setCanCreateShift(boolean canCreateShift) {
        this.canCreateShift = canCreateShift;
    }

    public void setCanCreateTax(boolean canCreateTax) {
        this.canCreateTax = canCreateTax;
    }

    public void setCanDeleteCustomer(boolean canDeleteCustomer) {
        this.canDeleteCustomer = canDeleteCustomer;
    }

    public void setCanDeleteCustomerGroup(boolean canDeleteCustomerGroup) {
        this.canDeleteCustomerGroup = canDeleteCustomerGroup;
    }

    public void setCanDeleteEmployee(boolean canDeleteEmployee) {
        this.canDeleteEmployee = canDeleteEmployee;
    }

    public void setCanDeleteEmployeeRole(boolean canDeleteEmployeeRole) {
        this.canDeleteEmployeeRole = canDeleteEmployeeRole;
    }

    public void setCanDeleteIngredientStock(boolean canDeleteIngredientStock) {
        this.canDeleteIngredientStock = canDeleteIngredientStock;
    }

    public void setCanDeleteItemStock(boolean canDeleteItemStock) {
        this.canDeleteItemStock = canDeleteItemStock;
    }

    public void setCanDeleteOption(boolean canDeleteOption) {
        this.canDeleteOption = canDeleteOption;
    }

    public void setCanDeletePaymentMethod(boolean canDeletePaymentMethod) {
        this.canDeletePaymentMethod = canDeletePaymentMethod;
    }

    public void setCanDeleteProduct(boolean canDeleteProduct) {
        this.canDeleteProduct = canDeleteProduct;
    }

    public void setCanDeleteProductBundle(boolean canDeleteProductBundle) {
        this.canDeleteProductBundle = canDeleteProductBundle;
    }

    public void setCanDeleteProductCategory(boolean canDeleteProductCategory) {
        this.canDeleteProductCategory = canDeleteProductCategory;
    }

    public void setCanDeletePromo(boolean canDeletePromo) {
        this.canDeletePromo = canDeletePromo;
    }

    public void setCanDeleteSalesType(boolean canDeleteSalesType) {
        this.canDeleteSalesType = canDeleteSalesType;
    }

    public void setCanDeleteShift(boolean canDeleteShift) {
        this.canDeleteShift = canDeleteShift;
    }

    public void setCanDeleteTax(boolean canDeleteTax) {
        this.canDeleteTax = canDeleteTax;
    }

    public void setCanEditCustomer(boolean canEditCustomer) {
        this.canEditCustomer = canEditCustomer;
    }

    public void setCanEditCustomerGroup(boolean canEditCustomerGroup) {
        this.canEditCustomerGroup = canEditCustomerGroup;
    }

    public void setCanEditEmployee(boolean canEditEmployee) {
        this.canEditEmployee = canEditEmployee;
    }

    public void setCanEditEmployeeRole(boolean canEditEmployeeRole) {
        this.canEditEmployeeRole = canEditEmployeeRole;
    }

    public void setCanEditIngredientStock(boolean canEditIngredientStock) {
        this.canEditIngredientStock = canEditIngredientStock;
    }

    public void setCanEditItemStock(boolean canEditItemStock) {
        this.canEditItemStock = canEditItemStock;
    }

    public void setCanEditOption(boolean canEditOption) {
        this.canEditOption = canEditOption;
    }

    public void setCanEditPaymentMethod(boolean canEditPaymentMethod) {
        this.canEditPaymentMethod = canEditPaymentMethod;
    }

    public void setCanEditProduct(boolean canEditProduct) {
        this.canEditProduct = canEditProduct;
    }

    public void setCanEditProductBundle(boolean canEditProductBundle) {
        this.canEditProductBundle = canEditProductBundle;
    }

    public void setCanEditProductCategory(boolean canEditProductCategory) {
        this.canEditProductCategory = canEditProductCategory;
    }

    public void setCanEditPromo(boolean canEditPromo) {
        this.canEditPromo = canEditPromo;
    }

    public void setCanEditSalesType(boolean canEditSalesType) {
        this.canEditSalesType = canEditSalesType;
    }

    public void setCanEditShift(boolean canEditShift) {
        this.canEditShift = canEditShift;
    }

    public void setCanEditTax(boolean canEditTax) {
        this.canEditTax = canEditTax;
    }

    public void setCanLogout(boolean canLogout) {
        this.canLogout = canLogout;
    }

    /**
     * Clearing canMakeTransaction leaves canSaveTransaction and canCancelTransaction as they were.
     * Set all three when the sales screen should be fully locked.
     */
    public void setCanMakeTransaction(boolean canMakeTransaction) {
        this.canMakeTransaction = canMakeTransaction;
    }

    public void setCanOpenCustomerGroupMenu(boolean canOpenCustomerGroupMenu) {
        this.canOpenCustomerGroupMenu = canOpenCustomerGroupMenu;
    }

    public void setCanOpenCustomerMenu(boolean canOpenCustomerMenu) {
        this.canOpenCustomerMenu = canOpenCustomerMenu;
    }

    public void setCanOpenEmployeeMenu(boolean canOpenEmployeeMenu) {
        this.canOpenEmployeeMenu = canOpenEmployeeMenu;
    }

    public void setCanOpenEmployeeRoleMenu(boolean canOpenEmployeeRoleMenu) {
        this.canOpenEmployeeRoleMenu = canOpenEmployeeRoleMenu;
    }

    public void setCanOpenIngredientStockMenu(boolean canOpenIngredientStockMenu) {
        this.canOpenIngredientStockMenu = canOpenIngredientStockMenu;
    }

    public void setCanOpenItemStockMenu(boolean canOpenItemStockMenu) {
        this.canOpenItemStockMenu = canOpenItemStockMenu;
    }

    public void setCanOpenOptionMenu(boolean canOpenOptionMenu) {
        this.canOpenOptionMenu = canOpenOptionMenu;
    }

    /**
     * The POS menu setter takes the same capitalized name as its getter and field. Keep all three
     * in step if the name ever changes, or the getter and setter pair will no longer match.
     */
    public void setCanOpenPOSMenu(boolean canOpenPOSMenu) {
        this.canOpenPOSMenu = canOpenPOSMenu;
    }

    public void setCanOpenPaymentMethodMenu(boolean canOpenPaymentMethodMenu) {
        this.canOpenPaymentMethodMenu = canOpenPaymentMethodMenu;
    }

    public void setCanOpenProductBundleMenu(boolean canOpenProductBundleMenu) {
        this.canOpenProductBundleMenu = canOpenProductBundleMenu;
    }

    public void setCanOpenProductCategoryMenu(boolean canOpenProductCategoryMenu) {
        this.canOpenProductCategoryMenu = canOpenProductCategoryMenu;
    }

    public void setCanOpenProductMenu(boolean canOpenProductMenu) {
        this.canOpenProductMenu = canOpenProductMenu;
    }

    public void setCanOpenPromoMenu(boolean canOpenPromoMenu) {
        this.canOpenPromoMenu = canOpenPromoMenu;
    }

    public void setCanOpenSalesTypeMenu(boolean canOpenSalesTypeMenu) {
        this.canOpenSalesTypeMenu = canOpenSalesTypeMenu;
    }

    public void setCanOpenSettingMenu(boolean canOpenSettingMenu) {
        this.canOpenSettingMenu = canOpenSettingMenu;
    }

    public void setCanOpenShiftMenu(boolean canOpenShiftMenu) {
        this.canOpenShiftMenu = canOpenShiftMenu;
    }

    public void setCanOpenSupplierMenu(boolean canOpenSupplierMenu) {
        this.canOpenSupplierMenu = canOpenSupplierMenu;
    }

    public void setCanOpenTaxMenu(boolean canOpenTaxMenu) {
        this.canOpenTaxMenu = canOpenTaxMenu;
    }

    public void setCanOpenTransactionHistoryMenu(boolean canOpenTransactionHistoryMenu) {
        this.canOpenTransactionHistoryMenu = canOpenTransactionHistoryMenu;
    }

    public void setCanPayBilling(boolean canPayBilling) {
        this.canPayBilling = canPayBilling;
    }

    public void setCanPrintTransactionHistory(boolean canPrintTransactionHistory) {
        this.canPrintTransactionHistory = canPrintTransactionHistory;
    }

    public void setCanRefund(boolean canRefund) {
        this.canRefund = canRefund;
    }

    public void setCanResetData(boolean canResetData) {
        this.canResetData = canResetData;
    }

    public void setCanSaveTransaction(boolean canSaveTransaction) {
        this.canSaveTransaction = canSaveTransaction;
    }

    public void setCanViewCustomer(boolean canViewCustomer) {
        this.canViewCustomer = canViewCustomer;
    }

    public void setCanViewCustomerGroup(boolean canViewCustomerGroup) {
        this.canViewCustomerGroup = canViewCustomerGroup;
    }

    public void setCanViewEmployee(boolean canViewEmployee) {
        this.canViewEmployee = canViewEmployee;
    }

    public void setCanViewEmployeeRole(boolean canViewEmployeeRole) {
        this.canViewEmployeeRole = canViewEmployeeRole;
    }

    public void setCanViewIngredientStock(boolean canViewIngredientStock) {
        this.canViewIngredientStock = canViewIngredientStock;
    }

    public void setCanViewItemStock(boolean canViewItemStock) {
        this.canViewItemStock = canViewItemStock;
    }

    public void setCanViewOption(boolean canViewOption) {
        this.canViewOption = canViewOption;
    }

    public void setCanViewPaymentMethod(boolean canViewPaymentMethod) {
        this.canViewPaymentMethod = canViewPaymentMethod;
    }

    public void setCanViewProduct(boolean canViewProduct) {
        this.canViewProduct = canViewProduct;
    }

    public void setCanViewProductBundle(boolean canViewProductBundle) {
        this.canViewProductBundle = canViewProductBundle;
    }

    public void setCanViewProductCategory(boolean canViewProductCategory) {
        this.canViewProductCategory = canViewProductCategory;
    }

    public void setCanViewPromo(boolean canViewPromo) {
        this.canViewPromo = canViewPromo;
    }

    public void setCanViewSalesType(boolean canViewSalesType) {
        this.canViewSalesType = canViewSalesType;
    }

    public void setCanViewShift(boolean canViewShift) {
        this.canViewShift = canViewShift;
    }

    public void setCanViewTax(boolean canViewTax) {
        this.canViewTax = canViewTax;
    }

    public void setCanViewTransactionHistory(boolean canViewTransactionHistory) {
        this.canViewTransactionHistory = canViewTransactionHistory;
    }

    /**
     * Setting this to true changes only how restricted menus are shown. It does not change any
     * can-flag, so permission checks still read those separately.
     */
    public void setHideRestrictedMenu(boolean hideRestrictedMenu) {
        this.hideRestrictedMenu = hideRestrictedMenu;
    }

    /**
     * Serializes the current state of every flag, including any still at its default, through a
     * converter freshly built by DateUtils.createGson(). Passing the result to fromJson rebuilds
     * an instance with the same flag values, because both sides use the same factory. For example,
     * an instance with only canRefund set to false comes back with canRefund false and everything
     * else as it was.
     */
    public String toJson() {
        return DateUtils.createGson().toJson(this);
    }
}
