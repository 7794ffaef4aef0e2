/*
 * Builds a view's model by reflection from its annotation and wires the view in before returning
 * it, so the model can call back into the view at once.
 */
package com.tank.libcore.mvvm.factory;

import com.tank.libcore.mvvm.view.BaseMVVMView;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;

/**
 * Creates the model named by the view's @CreateViewModel and attaches the view to it.
 */
public class ViewModelFactory {
    @SuppressWarnings("unchecked")
    public static <VM extends BaseViewModel> VM create(BaseMVVMView view) {
        // Because the annotation is @Inherited, getAnnotation also finds one on a superclass. A
        // view with none gets null.
        CreateViewModel annotation = view.getClass().getAnnotation(CreateViewModel.class);
        if (annotation == null) {
            return null;
        }
        try {
            // newInstance needs an accessible no-argument constructor. The unchecked cast relies
            // on the caller's VM matching the annotated class.
            VM model = (VM) annotation.value().newInstance();
            model.attachView(view);
            return model;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot create " + annotation.value(), e);
        }
    }
}
