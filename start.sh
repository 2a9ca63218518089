#!/usr/bin/env bash
# Starts the program: the replacement server (stubs/server) as its own process on loopback, then the
# app's launcher under Robolectric pointed at it through app.base.url (StartTour: follows the launcher
# to MainActivity, writes a PNG of each screen reached under target/screens and prints its texts).
set -euo pipefail
cd "$(dirname "$0")"
PORT=${PORT:-8080}
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-cp.txt -Dmdep.includeScope=test
java -cp "target/test-classes:$(cat target/test-cp.txt)" server.StubServer "$PORT" &
SERVER=$!
trap 'kill $SERVER' EXIT
sleep 2
mvn -B -q surefire:test -Dtest=StartTour -Dapp.base.url="http://127.0.0.1:$PORT/" -Dapp.wechat.url="http://127.0.0.1:$PORT/"
