/*
 * Tagged with the id CHICKEN_VERIFY_HTML, this module supplies its page through createFragment,
 * which builds a new VerifyLocalHtmlFragment on every call.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record;

import androidx.fragment.app.Fragment;

import app.annotation.FactoryDataService;

import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.VerifyLocalHtmlFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Tab with the bundled help pages.
 */
@FactoryDataService(ids = {"CHICKEN_VERIFY_HTML"})
public class VerifyLocalHtmlModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return VerifyLocalHtmlFragment.newInstance();
    }
}
