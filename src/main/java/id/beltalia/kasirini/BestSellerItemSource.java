/*
 * Click handler shared by two kinds of views, chosen by the mode given at construction. In mode 0
 * the target is the main activity and the argument a menu entry: entry 0 shows
 * MainMenuMoreFragment directly, and each other known entry id builds its own code list plus a
 * listener or handler and hands both to AuthManager.validate. Any other mode treats the target as
 * the transaction history form and the argument as a transaction, and asks that form to load it by
 * id. Target and argument are cast on each click, so they must match the mode or the click fails
 * with a ClassCastException.
 */
package id.beltalia.kasirini;

import Util.AuthManager;

import androidx.fragment.app.FragmentManager;

/**
 * One instance is bound to one view; the three fields are fixed at construction and read on every
 * click.
 */
public final class BestSellerItemSource implements android.view.View.OnClickListener {

    /**
     * 0 selects the menu path; every other value selects the transaction history path.
     */
    public final int mode;
    /**
     * MainActivity in mode 0, TransactionHistoryFormFragment otherwise; cast without a type check.
     */
    public final java.lang.Object target;
    /**
     * A menu.MenuType in mode 0, a model Transaction otherwise.
     */
    public final java.lang.Object argument;

    public BestSellerItemSource(java.lang.Object target, int mode, java.lang.Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Runs on each click; the view passed in is not used, only the stored target and argument.
     */
    @Override
    public final void onClick(android.view.View view) {

        // The outer switch picks the meaning of target and argument; the inner one picks the
        // action from menuType.id, which uses steps of 100 from 100 to 1000 plus 0.
        switch (this.mode) {
            case 0: {
                final MainActivity mainActivity = (MainActivity) this.target;
                final menu.MenuType menuType = (menu.MenuType) this.argument;
                final int flag = MainActivity.DEFAULT_FLAG;
                mainActivity.getClass();
                // Every entry except "more" opens only after AuthManager.validate with its code list
                switch (menuType.id) {
                    // Shown with its own tag through the activity's support fragment manager, with
                    // no validation step.
                    case 0: {
                        final MainMenuMoreFragment more = new MainMenuMoreFragment();
                        more.show(mainActivity.getSupportFragmentManager(), more.getTag());
                    }
                    break;
                    // Each case below follows one pattern: a fresh code list, a listener built
                    // from the activity and a small integer, and the same 200 passed to
                    // AuthManager.validate. For example, id 500 pairs PaymentMethodCodeList with
                    // MainActivityNavigationListener(mainActivity, 2).
                    case 100: {
                        final FragmentManager manager1 = mainActivity.getSupportFragmentManager();
                        final SalesHistoryCodeList salesHistoryCodeList = new SalesHistoryCodeList();
                        final id.beltalia.kasirini.MainActivityNavigationListener listener1 = new id.beltalia.kasirini.MainActivityNavigationListener(mainActivity, 1);
                        AuthManager.validate(mainActivity, manager1, salesHistoryCodeList, 200, listener1);
                    }
                    break;
                    case 200: {
                        final FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
                        final InitialCodeList initialCodeList = new InitialCodeList();
                        final MainMenuListener mainMenuListener = new MainMenuListener(mainActivity, 0);
                        AuthManager.validate(mainActivity, fragmentManager, initialCodeList, 200, mainMenuListener);
                    }
                    break;
                    case 300: {
                        final FragmentManager manager2 = mainActivity.getSupportFragmentManager();
                        final FixedCodeList fixedCodeList = new FixedCodeList();
                        final id.beltalia.kasirini.MainActivityActionHandler handler1 = new id.beltalia.kasirini.MainActivityActionHandler(mainActivity, 4);
                        AuthManager.validate(mainActivity, manager2, fixedCodeList, 200, handler1);
                    }
                    break;
                    case 400: {
                        final FragmentManager fragmentManager2 = mainActivity.getSupportFragmentManager();
                        final PrefixCodeList prefixCodeList = new PrefixCodeList();
                        final id.beltalia.kasirini.MainActivityNavListener listener2 = new id.beltalia.kasirini.MainActivityNavListener(mainActivity, 1);
                        AuthManager.validate(mainActivity, fragmentManager2, prefixCodeList, 200, listener2);
                    }
                    break;
                    case 500: {
                        final FragmentManager manager3 = mainActivity.getSupportFragmentManager();
                        final PaymentMethodCodeList paymentMethodCodeList = new PaymentMethodCodeList();
                        final id.beltalia.kasirini.MainActivityNavigationListener listener3 = new id.beltalia.kasirini.MainActivityNavigationListener(mainActivity, 2);
                        AuthManager.validate(mainActivity, manager3, paymentMethodCodeList, 200, listener3);
                    }
                    break;
                    case 600: {
                        final FragmentManager fragmentManager3 = mainActivity.getSupportFragmentManager();
                        final CodeList codeList = new CodeList();
                        final id.beltalia.kasirini.MainMenuListener listener4 = new id.beltalia.kasirini.MainMenuListener(mainActivity, 1);
                        AuthManager.validate(mainActivity, fragmentManager3, codeList, 200, listener4);
                    }
                    break;
                    case 700: {
                        final FragmentManager manager4 = mainActivity.getSupportFragmentManager();
                        final ShiftCodeList shiftCodeList = new ShiftCodeList();
                        final id.beltalia.kasirini.MainActivityActionHandler methodHandler2 = new id.beltalia.kasirini.MainActivityActionHandler(mainActivity, 5);
                        AuthManager.validate(mainActivity, manager4, shiftCodeList, 200, methodHandler2);
                    }
                    break;
                    case 800: {
                        final FragmentManager fragmentManager4 = mainActivity.getSupportFragmentManager();
                        final EmployeeAndRoleCodeList employeeAndRoleCodeList = new EmployeeAndRoleCodeList();
                        final id.beltalia.kasirini.MainActivityNavListener listener5 = new id.beltalia.kasirini.MainActivityNavListener(mainActivity, 2);
                        AuthManager.validate(mainActivity, fragmentManager4, employeeAndRoleCodeList, 200, listener5);
                    }
                    break;
                    case 900: {
                        final FragmentManager manager5 = mainActivity.getSupportFragmentManager();
                        final DefaultPrefixList defaultPrefixList = new DefaultPrefixList();
                        final id.beltalia.kasirini.MainActivityNavigationListener listener6 = new id.beltalia.kasirini.MainActivityNavigationListener(mainActivity, 3);
                        AuthManager.validate(mainActivity, manager5, defaultPrefixList, 200, listener6);
                    }
                    break;
                    case 1000: {
                        final FragmentManager fragmentManager5 = mainActivity.getSupportFragmentManager();
                        final PresetCodeListThree presetCodeListThree = new PresetCodeListThree();
                        final id.beltalia.kasirini.MainMenuListener listener7 = new id.beltalia.kasirini.MainMenuListener(mainActivity, 2);
                        AuthManager.validate(mainActivity, fragmentManager5, presetCodeListThree, 200, listener7);
                    }
                    break;
                }
            }
            // Reached after any menu id, listed or not; an unlisted id such as 150 leaves the
            // click without effect.
            break;
            // Covers every mode other than 0, so a mode of 1 or -1 both land here.
            default: {
                final id.beltalia.kasirini.TransactionHistoryFormFragment fuelListFragment = (id.beltalia.kasirini.TransactionHistoryFormFragment) this.target;
                final id.beltalia.kasirini.model.Transaction fuelRow = (id.beltalia.kasirini.model.Transaction) this.argument;
                final int defaultValue = TransactionHistoryFormFragment.DEFAULT_VALUE;
                fuelListFragment.getClass();
                // Only the transaction's id is passed on; the form does its own loading.
                fuelListFragment.loadTransaction(fuelRow.getId());
            }
            break;
        }
    }
}
