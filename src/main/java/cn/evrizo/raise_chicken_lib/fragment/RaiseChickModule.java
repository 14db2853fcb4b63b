package cn.evrizo.raise_chicken_lib.fragment;

import androidx.fragment.app.Fragment;

import app.annotation.FactoryDataService;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The chicken game tab: its page is the game's home screen.
 */
@FactoryDataService(ids = {"RAISE_CHICKEN"})
public class RaiseChickModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return RaiseChickFragment.newInstance();
    }
}
