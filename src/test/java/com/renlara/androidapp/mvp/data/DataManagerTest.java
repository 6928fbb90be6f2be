package com.renlara.androidapp.mvp.data;

import static org.junit.Assert.assertEquals;

import com.renlara.androidapp.AppDriver;
import com.renlara.androidapp.di.module.IGIAppModule;
import com.renlara.androidapp.mvp.data.remote.model.BaseModel;
import com.renlara.androidapp.mvp.data.remote.model.request.LogInRequest;
import com.renlara.androidapp.mvp.data.remote.model.response.LoginResponse;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The DataManager as IGIAppModule's providers build it (prefs need the app's Context), against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

    @Rule
    public final AppDriver app = new AppDriver();

    private DataManager dataManager;

    @Before
    public void start() throws Exception {
        dataManager = app.dataManager();
    }

    @Test
    public void signInAcceptsTheRightPasswordOnly() {
        BaseModel<LoginResponse> right = dataManager
                .login(new LogInRequest(AppDriver.CUSTOMER_EMAIL, AppDriver.CUSTOMER_PASSWORD)).blockingFirst();
        assertEquals(200, right.getResponseCode());
        assertEquals("Ayesha Khan", right.getData().getCustomerName());
        assertEquals("730145", right.getData().getVehicles().get(0).getAssetId());

        BaseModel<LoginResponse> wrong = dataManager
                .login(new LogInRequest(AppDriver.CUSTOMER_EMAIL, "Drive@2025")).blockingFirst();
        assertEquals(401, wrong.getResponseCode());
        assertEquals("The password is incorrect", wrong.getResponseMessage());
    }
}
