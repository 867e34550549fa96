/*
 * A function object that captures a repository and the entered phone. On invoke it casts its
 * argument to AuthLoginResponseData, so any other type throws ClassCastException, and returns
 * whatever handleLoginResponse gives for that data and phone.
 */
package live.vopa.biz.auth.login;

import live.vopa.base.bean.AuthLoginResponseData;

import unnamed.ObjectFunction;

public final class AuthLoginResponseMapper implements ObjectFunction {
    public final DefaultAuthLoginRepository repository;
    public final EnteredPhone phone;

    public AuthLoginResponseMapper(DefaultAuthLoginRepository repository, EnteredPhone phone) {
        this.repository = repository;
        this.phone = phone;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.repository.handleLoginResponse(
                (AuthLoginResponseData) obj,
                this.phone
        );
    }
}
