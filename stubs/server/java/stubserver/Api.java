/*
 * Builds a graphql-java schema from the given SDL text, wiring five scalars read from strings and
 * resolvers that hand each field to the Store, with the caller's user id read from the
 * GraphQLContext. execute first resolves the Authorization value to a user id through
 * Store.userOf. When there is none and the chosen operation selects a root field outside PUBLIC,
 * directly or through inline or named fragments, it answers data null with an UNAUTHENTICATED
 * error and runs nothing. Otherwise the query runs with that id in the context. A resolver's
 * Store.Fail becomes its message and code, and any other exception becomes INTERNAL_SERVER_ERROR.
 */
package stubserver;

import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.GraphqlErrorBuilder;
import graphql.TypeResolutionEnvironment;
import graphql.execution.CoercedVariables;
import graphql.execution.DataFetcherExceptionHandlerResult;
import graphql.language.*;
import graphql.parser.Parser;
import graphql.schema.*;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

/** The executable schema: scalars, resolvers over the Store, and the token check that runs before any resolver. */
final class Api {
    /** Root fields that ignore the Authorization header; every other root field needs a valid access token. */
    static final Set<String> PUBLIC = Set.of("signUp", "signIn", "signInUpWithProvider", "refreshAccessToken",
            "requestPasswordReset", "recoverAccessCode", "verifyAccessCode", "organizations", "posts", "vaccineSchedules",
            "__schema", "__type", "__typename");
    static final Map<String, String> POST_TYPES = Map.of("PDF", "PDFPost", "VIDEO", "VideoPost", "URL", "URLPost",
            "HTML", "HTMLPost", "TEXT", "TextPost");
    private static final DateTimeFormatter OUT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final Store st;
    private final GraphQL graphql;

    Api(Store st, String sdl) {
        this.st = st;
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
                .scalar(scalar("DateTimeISO", o -> formatDate(o instanceof Instant i ? i : parseDate(o.toString())), Api::parseDate))
                .scalar(scalar("EmailAddress", String::valueOf, s -> {
                    if (!s.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new IllegalArgumentException();
                    return s.trim();
                }))
                .scalar(scalar("JWT", String::valueOf, s -> s))
                .scalar(scalar("PhoneNumber", String::valueOf, s -> s))
                .scalar(scalar("URL", String::valueOf, s -> s))
                .type("Query", t -> t
                        .dataFetcher("me", e -> st.user(uid(e)))
                        .dataFetcher("babies", e -> st.babies(uid(e)))
                        .dataFetcher("baby", e -> st.baby(uid(e), e.getArgument("id")))
                        .dataFetcher("vaccineSchedules", e -> st.schedules)
                        .dataFetcher("organizations", e -> st.organizations(in(e)))
                        .dataFetcher("posts", e -> st.posts(e.getGraphQlContext().get("uid")))
                        .dataFetcher("verifyAccessCode", e -> Map.of("isValid", st.orgByCode((String) in(e).get("accessCode")) != null)))
                .type("Mutation", t -> {
                    t.dataFetcher("signUp", e -> st.signUp(in(e)))
                            .dataFetcher("signIn", e -> st.signIn(in(e)))
                            .dataFetcher("signInUpWithProvider", e -> st.signInWithProvider(in(e)))
                            .dataFetcher("refreshAccessToken", e -> st.refresh(e.getArgument("refreshToken")))
                            .dataFetcher("requestPasswordReset", e -> st.requestPasswordReset(e.getArgument("email")))
                            .dataFetcher("recoverAccessCode", e -> st.recoverAccessCode(in(e)))
                            .dataFetcher("changePassword", e -> st.changePassword(uid(e), in(e)))
                            .dataFetcher("updateUser", e -> st.updateUser(uid(e), in(e)))
                            .dataFetcher("upsertBaby", e -> st.upsertBaby(uid(e), in(e)))
                            .dataFetcher("deleteBaby", e -> st.deleteBaby(uid(e), e.getArgument("id")))
                            .dataFetcher("deleteBabyActivity", e -> st.deleteActivity(uid(e), e.getArgument("id")))
                            .dataFetcher("favoritePost", e -> st.favorite(uid(e), e.getArgument("id"), true))
                            .dataFetcher("unfavoritePost", e -> st.favorite(uid(e), e.getArgument("id"), false));
                    for (String type : List.of("BREAST_FEEDING", "BOTTLE", "SOLID_FOOD", "CRYING", "SLEEPING", "DIAPER",
                            "PUMPING", "MEASUREMENTS", "VACCINATION"))
                        t.dataFetcher("upsert" + typeName(type), e -> st.upsertActivity(uid(e), type, in(e)));
                    return t;
                })
                .type("Baby", t -> t
                        .dataFetcher("vaccineSchedule", e -> st.schedule(src(e).get("scheduleId")))
                        .dataFetcher("availableVaccines", e -> st.availableVaccines(src(e)))
                        .dataFetcher("measurements", e -> st.measurements(src(e)))
                        .dataFetcher("activities", e -> st.activities(src(e).get("id"), e.getArgument("input"))))
                .type("BabyActivity", t -> t.typeResolver(e -> e.getSchema().getObjectType(typeName((String) obj(e).get("type")))))
                .type("Post", t -> t.typeResolver(e -> e.getSchema().getObjectType(POST_TYPES.get(obj(e).get("type")))))
                .build();
        GraphQLSchema schema = new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(sdl), wiring);
        graphql = GraphQL.newGraphQL(schema).defaultDataFetcherExceptionHandler(p -> {
            Throwable ex = p.getException() instanceof java.util.concurrent.CompletionException c && c.getCause() != null ? c.getCause() : p.getException();
            if (!(ex instanceof Store.Fail)) ex.printStackTrace();
            var err = GraphqlErrorBuilder.newError().message(ex instanceof Store.Fail ? ex.getMessage() : "Internal server error: " + ex)
                    .path(p.getPath()).location(p.getSourceLocation())
                    .extensions(Map.of("code", ex instanceof Store.Fail f ? f.code : "INTERNAL_SERVER_ERROR")).build();
            return CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(err).build());
        }).build();
    }

    /** BREAST_FEEDING -> BreastFeedingBabyActivity (the __typename of each activity type). */
    static String typeName(String type) {
        StringBuilder b = new StringBuilder();
        for (String w : type.split("_")) b.append(w.charAt(0)).append(w.substring(1).toLowerCase(Locale.ROOT));
        return b.append("BabyActivity").toString();
    }

    private static Map<String, Object> src(DataFetchingEnvironment e) { return Store.m(e.getSource()); }

    private static Map<String, Object> obj(TypeResolutionEnvironment e) { return Store.m(e.getObject()); }

    private static Map<String, Object> in(DataFetchingEnvironment e) { return e.getArgument("input"); }

    private static String uid(DataFetchingEnvironment e) {
        String uid = e.getGraphQlContext().get("uid");
        if (uid == null) throw new Store.Fail("Not authenticated", "UNAUTHENTICATED");
        return uid;
    }

    /** Runs one request: an invalid, expired or missing token on a protected root field answers UNAUTHENTICATED before any resolver. */
    Map<String, Object> execute(String query, String operationName, Map<String, Object> variables, String authorization) {
        String uid = st.userOf(authorization);
        if (uid == null && needsAuth(query, operationName)) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("data", null);
            r.put("errors", List.of(Map.of("message", "Not authenticated: a valid access token is required",
                    "extensions", Map.of("code", "UNAUTHENTICATED"))));
            return r;
        }
        ExecutionInput input = ExecutionInput.newExecutionInput().query(query == null ? "" : query).operationName(operationName)
                .variables(variables == null ? Map.of() : variables)
                .graphQLContext(b -> { if (uid != null) b.of("uid", uid); }).build();
        return graphql.execute(input).toSpecification();
    }

    private static boolean needsAuth(String query, String operationName) {
        Document doc;
        try { doc = Parser.parse(query); } catch (RuntimeException e) { return false; } // execution reports the syntax error
        Map<String, FragmentDefinition> fragments = new HashMap<>();
        doc.getDefinitionsOfType(FragmentDefinition.class).forEach(f -> fragments.put(f.getName(), f));
        for (OperationDefinition op : doc.getDefinitionsOfType(OperationDefinition.class))
            if (operationName == null || operationName.isEmpty() || operationName.equals(op.getName()))
                if (anyProtected(op.getSelectionSet(), fragments, new HashSet<>())) return true;
        return false;
    }

    private static boolean anyProtected(SelectionSet set, Map<String, FragmentDefinition> fragments, Set<String> seen) {
        if (set == null) return false;
        for (Selection<?> s : set.getSelections()) {
            if (s instanceof Field f && !PUBLIC.contains(f.getName())) return true;
            if (s instanceof InlineFragment i && anyProtected(i.getSelectionSet(), fragments, seen)) return true;
            if (s instanceof FragmentSpread fs && seen.add(fs.getName()) && fragments.containsKey(fs.getName())
                    && anyProtected(fragments.get(fs.getName()).getSelectionSet(), fragments, seen)) return true;
        }
        return false;
    }

    // ---- scalars

    static String formatDate(Instant i) { return OUT.format(i); }

    /** Accepts Z, offsets and fractions of any length; no zone means UTC; a bare date means its start in UTC. */
    static Instant parseDate(String s) {
        s = s.trim();
        if (s.length() == 10) return LocalDate.parse(s).atStartOfDay(ZoneOffset.UTC).toInstant();
        TemporalAccessor t = DateTimeFormatter.ISO_DATE_TIME.parseBest(s, ZonedDateTime::from, LocalDateTime::from);
        return t instanceof ZonedDateTime z ? z.toInstant() : ((LocalDateTime) t).toInstant(ZoneOffset.UTC);
    }

    private static GraphQLScalarType scalar(String name, Function<Object, Object> out, Function<String, Object> parse) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
            @Override public Object serialize(Object o, GraphQLContext c, Locale l) {
                try { return out.apply(o); } catch (RuntimeException e) { throw new CoercingSerializeException("Invalid " + name + ": " + o); }
            }
            @Override public Object parseValue(Object o, GraphQLContext c, Locale l) {
                try { return parse.apply((String) o); } catch (RuntimeException e) { throw new CoercingParseValueException("Invalid " + name + ": " + o); }
            }
            @Override public Object parseLiteral(Value<?> v, CoercedVariables vars, GraphQLContext c, Locale l) {
                if (!(v instanceof StringValue s)) throw new CoercingParseLiteralException(name + " must be a string");
                try { return parse.apply(s.getValue()); } catch (RuntimeException e) { throw new CoercingParseLiteralException("Invalid " + name + ": " + s.getValue()); }
            }
            @Override public Value<?> valueToLiteral(Object o, GraphQLContext c, Locale l) { return StringValue.of(String.valueOf(out.apply(o))); }
        }).build();
    }
}
