/*
 * Makes PDFFragment injectable. Its subcomponent builder is bound under the PDFFragment class in
 * the injector-factory map, and each injection builds a separate subcomponent for that instance.
 */
package com.renlara.androidapp.di.module;

import com.renlara.androidapp.mvp.view.dashboard.servicecenter.pdfviewer.PDFFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributePDFFragment.PDFFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePDFFragment {

    private FragmentBuildersModule_ContributePDFFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(PDFFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PDFFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface PDFFragmentSubcomponent extends AndroidInjector<PDFFragment> {
        /**
         * The builder takes its seeding and building methods from AndroidInjector.Builder and adds
         * nothing of its own.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PDFFragment> {
        }
    }
}
