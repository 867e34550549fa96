/*
 * Serves a login profile fragment as two callbacks. handleResult routes a result event to a new
 * FragmentCallback. onFragmentResult uses type 1 to apply a chosen country, and any other type to
 * check a chosen birth date. A date is stored only when it parses and gives an age of at least 18;
 * otherwise an error message is posted.
 */
package unnamed;

import android.os.Bundle;

import java.util.Calendar;
import java.util.List;

import live.vopa.core.ui.dialog.model.CountrySelectOption;
import live.vopa.feature.login.R$string;
import live.vopa.feature.login.profile.LoginProfileFragment;
import live.vopa.feature.login.profile.LoginProfileViewModel;

public final class ProfileFragmentListener implements ResultCallback, ResultHandler  {

   public final int type;

   public final LoginProfileFragment fragment;

   public ProfileFragmentListener(LoginProfileFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override 
   public void handleResult(Object value) {
      // An ErrorEvent's value goes to onSuccess and a FailureEvent's error to onError. EmptyEvent
      // does nothing, and any other event reaches noBranchMatched.
      ResultEvent event = (ResultEvent)value;
      FragmentCallback callback = new FragmentCallback(this.fragment, 13);
      if(event instanceof ErrorEvent) {
         callback.onSuccess(((ErrorEvent)event).value);
      } else if(event instanceof FailureEvent) {
         callback.onError(((FailureEvent)event).error);
      } else if(!event.equals(EmptyEvent.INSTANCE)) {
         WhenChecks.noBranchMatched();
      }

   }

@Override public void onFragmentResult(String requestKey, Bundle result) {
	switch (type) {
	case 1: {
       CountrySelectOption option = (CountrySelectOption)result.getParcelable("SelectCountryDialog.KEY_SELECTED_COUNTRY");
       if(option != null) {
          LoginProfileViewModel viewModel = fragment.getViewModel();
          kotlinx.coroutines.flow.g state = viewModel.state;
          // The state is replaced with a copy of its current value that carries the chosen option
          // marked as selected.
          state.i(null, LoginProfileState.copy((LoginProfileState)state.getValue(), false, null, null, null, null, null, null, CountrySelectOption.withSelected(option, true), 127));
       }
       break;
    }
    default: {
       String selectedDate = result.getString("DateSelectDialogFragment.KEY_SELECTED_DATE");
       if(selectedDate != null) {
          LoginProfileViewModel viewModel = fragment.getViewModel();
          String[] separators = {"-"};
          boolean oldEnough = false;
          // The date is expected as year-month-day separated by "-". A missing or non-numeric part
          // leaves oldEnough false, which posts the age error.
          List parts = StringSplitter.split(selectedDate, separators, 0, 6);
          String yearText = (String)kotlin.collections.a.e0(0, parts);
          if(yearText != null) {
             Integer year = NumberParser.toIntOrNull(yearText);
             if(year != null) {
                String monthText = (String)kotlin.collections.a.e0(1, parts);
                if(monthText != null) {
                   Integer month = NumberParser.toIntOrNull(monthText);
                   if(month != null) {
                      String dayText = (String)kotlin.collections.a.e0(2, parts);
                      if(dayText != null) {
                         Integer day = NumberParser.toIntOrNull(dayText);
                         if(day != null) {
                            Calendar now = Calendar.getInstance();
                            int currentYear = now.get(Calendar.YEAR);
                            // Calendar months are zero-based, so 1 is added to compare with the
                            // one-based month from the text.
                            int currentMonth = now.get(Calendar.MONTH) + 1;
                            int currentDay = now.get(Calendar.DAY_OF_MONTH);
                            int age = currentYear - year;
                            // one year less if this year's birthday is still ahead
                            if(month > currentMonth || month.intValue() == currentMonth && day > currentDay) {
                               age--;
                            }
                            // Example: a birth year 18 years back, in the current month, with a
                            // day one after today, gives 18, which drops to 17 and fails.
                            oldEnough = age >= 18;
                         }
                      }
                   }
                }
             }
          }
          if(!oldEnough) {
             viewModel.postMessage(new LoginProfileMessage(null, R$string.login_profile_error_age_not_met, null, 5));
          } else {
             kotlinx.coroutines.flow.g state = viewModel.state;
             // The raw selected string is stored unchanged.
             state.i(null, LoginProfileState.copy((LoginProfileState)state.getValue(), false, null, null, null, null, null, selectedDate, null, 191));
          }
       }
       break;
    }
    }
}
   }
