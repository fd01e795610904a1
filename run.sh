#!/usr/bin/env bash
# Starts what the service needs on this machine: MariaDB with the schema loaded, Redis, and the
# real-time source stand-in (stubs/RealtimeSource.java on port 8090, data from $REALTIME_DATA).
# Then `bash run.sh` starts the service on port 8080, and `bash run.sh test` builds it and runs the tests.
set -eu
cd "$(dirname "$0")"
if ! command -v mariadbd >/dev/null || ! command -v redis-server >/dev/null; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server redis-server >/dev/null
fi
service mariadb start >/dev/null
redis-cli ping >/dev/null 2>&1 || service redis-server start >/dev/null 2>&1
mariadb -e "CREATE DATABASE IF NOT EXISTS datacenter;
    CREATE USER IF NOT EXISTS 'datacenter'@'localhost' IDENTIFIED BY 'datacenter';
    GRANT ALL ON datacenter.* TO 'datacenter'@'localhost';"
mariadb datacenter < src/main/resources/db/schema.sql

java stubs/RealtimeSource.java 8090 "${REALTIME_DATA:-src/test/resources/realtime.csv}" &
stand_in=$!
trap 'kill $stand_in' EXIT
until (echo > /dev/tcp/127.0.0.1/8090) 2>/dev/null; do sleep 0.5; done

if [ "${1:-}" = test ]; then
    mvn -B verify
else
    mvn -B spring-boot:run
fi
