package live.vopa.biz.auth.login

class LastLoginAccountStore
