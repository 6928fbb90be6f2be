/*
 * Declares the calls between the settings screen and its presenter: the presenter reads and writes
 * per-asset switch states, and the view gets the server results or an error message.
 */
package com.renlara.androidapp.mvp.view.setting

import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.request.SwitchStateRequestt
import com.renlara.androidapp.mvp.data.remote.model.response.SwitchStateResponse
import com.renlara.androidapp.mvp.view.base.BaseInterfaces
import com.renlara.androidapp.util.widget.SwitchButton

/**
 * Setting view contract method
 */
interface SettingContract {
    interface SettingView : BaseInterfaces.BaseView {
        fun errorSwitchState(error: String)
        fun errorSetSwitchState(error: String)
        fun showData()
        fun showError(error : String)

        /**
         * Gets the full successful read response with its list of states; failures of the read go
         * to errorSwitchState instead.
         */
        fun getSwitchStateResponse(data: BaseModel<ArrayList<SwitchStateResponse>>)
        /**
         * Gets the successful write response; failures of the write go to errorSetSwitchState
         * instead.
         */
        fun setSwitchStateResponse(data: BaseModel<String>)
    }

    /**
     * Setting presenter contract method
     */
    interface SettingPresenter {
        fun switchState(mySwitch: SwitchButton)
        fun getSwitchState(customerId: String, assetId: String)
        fun setSwitchState(switchStateRequest : SwitchStateRequestt)
    }
}
