package app.transfer
