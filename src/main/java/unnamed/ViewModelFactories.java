/*
 * Builds once, at class load, a ViewModelProvider factory holding a single initializer, registered
 * for TargetViewModel's class key and created from SwitchInvoker(16).
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

public abstract class ViewModelFactories {
   public static final ViewModelProvider.Factory FACTORY;

   static {
      InitializerViewModelFactoryBuilder initializerViewModelFactoryBuilder = new InitializerViewModelFactoryBuilder();
      initializerViewModelFactoryBuilder.addInitializer(cx4.a.b(TargetViewModel.class), new SwitchInvoker(16));
      FACTORY = initializerViewModelFactoryBuilder.build();
   }
}
