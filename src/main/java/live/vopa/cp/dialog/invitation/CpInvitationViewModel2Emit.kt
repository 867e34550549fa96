package live.vopa.cp.dialog.invitation
