package compat;

import database.OpenHelperConfiguration;
import helper.OpenHelper;

public interface OpenHelperFactory {
    OpenHelper createOpenHelper(OpenHelperConfiguration configuration);
}
