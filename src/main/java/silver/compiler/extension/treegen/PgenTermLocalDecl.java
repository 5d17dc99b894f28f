/*
 * Builds the syntax tree of a Silver local declaration that defines a random generator for the
 * terminal named by t, shaped as local gen_T :: (silver:core:RandomGen<te> ::= Integer) =
 * \depth::Integer -> bind(bind(genArb(depth), genArbTerminal(te, _)), \term::te -> if
 * termDominated then gen_T(depth) else pure(term)). Here gen_T is "gen_" followed by t with its
 * colons turned into underscores. The static invoke wraps its five arguments in a node and
 * decorates it so the locals te and termDominated can be read. It then nests constructors whose
 * tokens each sit in a Thunk, so they are built only when demanded. Factory applies the same
 * function to an argument array and reports its type, and the other methods expose the children
 * and the shared static local tables.
 */
package silver.compiler.extension.treegen;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import java.util.TreeMap;

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PifThenElse;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PproductionRHSCons;
import silver.compiler.definition.core.PproductionRHSElem;
import silver.compiler.definition.core.PproductionRHSNil;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PqNameTypeCons;
import silver.compiler.definition.core.PqNameTypeId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.TCCEQ_t;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TElse_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.compiler.definition.core.TIf_kwd;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.core.TLocal_kwd;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TThen_kwd;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.type.syntax.PappTypeExpr;
import silver.compiler.definition.type.syntax.PbTypeList;
import silver.compiler.definition.type.syntax.PfunTypeExpr;
import silver.compiler.definition.type.syntax.PintegerTypeExpr;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.definition.type.syntax.PpresentSignatureLhs;
import silver.compiler.definition.type.syntax.Ppsignature;
import silver.compiler.definition.type.syntax.PtypeListSingle;
import silver.compiler.definition.type.syntax.TInteger_tkwd;
import silver.compiler.extension.convenience.PshortLocalDecl;
import silver.compiler.metatranslation.PmakeName;
import silver.compiler.modification.lambda_fn.Plambda_c;
import silver.compiler.modification.lambda_fn.TArrow_t;
import silver.compiler.modification.lambda_fn.TLambda_kwd;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NLocation;
import silver.core.Ploc;
import silver.core.Psubstitute;

/**
 * Function node with five children, each stored as the object the caller passed, possibly still a
 * thunk. invoke creates an instance only to decorate it, so the locals and children can be read
 * through the resulting DecoratedNode while the declaration tree is assembled.
 */
public final class PgenTermLocalDecl extends FunctionNode {
  /**
   * Child indices. They must agree with the constructor's parameter order, the getChild and
   * getChildLazy switches, the Factory's unpacking of its children array and the argument order in
   * Factory.getType, so reordering one means reordering all of them.
   */
  public static final int i_loc = 0;
  public static final int i_env = 1;
  public static final int i_specEnv = 2;
  public static final int i_dominatingTerminals = 3;
  public static final int i_t = 4;
  
  /**
   * Length of every per-local table below, taken from Init. The te and termDominated locals read
   * in invoke are addressed in these tables by other Init constants, which must stay below this
   * count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_treegen_genTermLocalDecl;
  /**
   * Names reported by getNameOfLocalAttr, one per local. The array is static, so it is shared by
   * every instance of this function, and it holds null entries until names are stored into it.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per child, five in all, indexed by the i_ constants. Each slot holds that child's
   * inherited-attribute definitions or stays null, and getChildInheritedAttributes returns the
   * slot as it is.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  /**
   * Lazy definition of each local, indexed the same way as occurs_local. Because the array is
   * static, every node of this function sees the same definitions, and getLocal hands them out by
   * index.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  /**
   * Declaration-site thunk for each local, returned unchanged by getLocalDecSite and null until
   * set.
   */
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Per-local arrays of inherited-attribute definitions, returned by getLocalInheritedAttributes.
   * The outer array has one entry per local, and each entry starts out null.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * One entry per child, in i_ order, and every entry is -1. The length must stay at five to match
   * getNumberOfChildren.
   */
  public static final int[] childInhContextTypeVars = {
    -1, // 0
    -1, // 1
    -1, // 2
    -1, // 3
    -1, // 4
  };
  /**
   * One entry per local. Entries keep Java's default value of 0 unless something stores into them.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field first holds whatever was passed to the constructor, which may be an
   * unevaluated thunk. The matching getter overwrites it with the forced value the first time it
   * runs.
   */
  private Object child_loc;
  private Object child_env;
  private Object child_specEnv;
  private Object child_dominatingTerminals;
  private Object child_t;
  
  /**
   * Stores the five references without forcing any of them, so building the node does no
   * evaluation. Work happens only when a getter or the decorated context demands a child.
   */
  public PgenTermLocalDecl(final Object reference_loc, final Object reference_env, final Object reference_specEnv, final Object reference_dominatingTerminals, final Object reference_t) {
    super();
    this.child_loc = reference_loc;
    this.child_env = reference_env;
    this.child_specEnv = reference_specEnv;
    this.child_dominatingTerminals = reference_dominatingTerminals;
    this.child_t = reference_t;
  }
  /**
   * Forces the stored object through Util.demand, casts it and writes the result back into the
   * field, so later calls skip the forcing. A value of another type fails here with a
   * ClassCastException.
   */
  public final NLocation getChild_loc() {
    NLocation tmp = (NLocation) Util.demand(child_loc);
    child_loc = tmp;
    return tmp;
  }
  /**
   * Same force, cast and cache pattern as getChild_loc. env and specEnv share the NEnv type, so
   * swapping the two arguments would still compile and cast without error.
   */
  public final NEnv getChild_env() {
    NEnv tmp = (NEnv) Util.demand(child_env);
    child_env = tmp;
    return tmp;
  }
  /**
   * invoke's own code reads only t directly. loc, env, specEnv and dominatingTerminals are
   * reachable through the decorated node that invoke creates.
   */
  public final NEnv getChild_specEnv() {
    NEnv tmp = (NEnv) Util.demand(child_specEnv);
    child_specEnv = tmp;
    return tmp;
  }
  /**
   * The cast is unchecked: only the TreeMap class is verified at run time, not the key or ConsCell
   * value types. Factory.getType describes this child as a Map from String to Decorated SyntaxDcl.
   */
  public final TreeMap<Object, ConsCell> getChild_dominatingTerminals() {
    TreeMap<Object, ConsCell> tmp = (TreeMap<Object, ConsCell>) Util.demand(child_dominatingTerminals);
    child_dominatingTerminals = tmp;
    return tmp;
  }
  /**
   * t is the terminal name from which invoke derives the generator name. For example, "lib:Id_t"
   * becomes "gen_lib_Id_t".
   */
  public final common.StringCatter getChild_t() {
    common.StringCatter tmp = (common.StringCatter) Util.demand(child_t);
    child_t = tmp;
    return tmp;
  }
  /**
   * Forcing accessor by index, used for generic traversal. It evaluates and caches the child
   * through the typed getter, and returns null for any index outside 0 to 4 instead of throwing.
   */
  public Object getChild(final int i) {
    switch (i) {
    case 0: return this.getChild_loc();
    case 1: return this.getChild_env();
    case 2: return this.getChild_specEnv();
    case 3: return this.getChild_dominatingTerminals();
    case 4: return this.getChild_t();
    default: return null;
    }
  }
  /**
   * Non-forcing counterpart of getChild. It returns the field as stored, which is the caller's
   * original object before the matching getter runs and the forced value afterwards.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
    case 0: return this.child_loc;
    case 1: return this.child_env;
    case 2: return this.child_specEnv;
    case 3: return this.child_dominatingTerminals;
    case 4: return this.child_t;
    default: return null;
    }
  }
  /**
   * The switch has no case labels, so every index yields null: no child of this node reports a
   * declaration site.
   */
  public Lazy getChildDecSite(final int i) {
    switch (i) {
    default: return null;
    }
  }
  /**
   * Fixed at five, matching the i_ constants and the lengths of childInheritedAttributes and
   * childInhContextTypeVars.
   */
  public final int getNumberOfChildren() {
    return 5;
  }
  /**
   * Reads the static table directly. An index at or beyond num_local_attrs throws
   * ArrayIndexOutOfBoundsException, whereas getChild returns null for a bad index.
   */
  public Lazy[] getLocalInheritedAttributes(final int attr) {
    return localInheritedAttributes[attr];
  }
  /**
   * Indexes the five-slot static array. A child with no definitions gives null, and an index above
   * 4 throws.
   */
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  /**
   * Returns the shared static definition for the local at this index. An index at or beyond
   * num_local_attrs throws instead of returning null.
   */
  public Lazy getLocal(final int attr) {
    return localAttributes[attr];
  }
  public Lazy getLocalDecSite(final int attr) {
    return localDecSites[attr];
  }
  /**
   * Number of locals. This is the length shared by occurs_local, localAttributes, localDecSites,
   * localInheritedAttributes and localInhContextTypeVars.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  /**
   * The index must be below num_local_attrs. Entries that were never filled come back as null.
   */
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  /**
   * Fully qualified function name. The same string appears in Factory.toString and in the
   * TraceException message, so renaming the function means updating all three.
   */
  public String getName() {
    return "silver:compiler:extension:treegen:genTermLocalDecl";
  }
  /**
   * Takes the five children as values or thunks and returns the local declaration statement. The
   * result is one large tree of constructor calls whose leaves are mostly Thunks, so token objects
   * and the computed names are produced only when that part of the tree is inspected.
   */
  public static NProductionStmt invoke(final OriginContext originCtx, final Object reference_loc, final Object reference_env, final Object reference_specEnv, final Object reference_dominatingTerminals, final Object reference_t) {
    try {
      // Decorating first yields the context that the thunks below read for t, te and
      // termDominated. The anonymous classes capture this context, so it has to exist before the
      // tree is built, and it stays reachable for as long as any unforced part of the tree does.
      DecoratedNode context = new PgenTermLocalDecl(reference_loc, reference_env, reference_specEnv, reference_dominatingTerminals, reference_t).decorate(originCtx);
      // The arguments follow the written form local name :: type = value; in order: keyword, name,
      // :: token, type expression, = token, value expression, semicolon, and finally the location
      // of the whole statement.
      return new PshortLocalDecl(false, new Thunk(
        new Thunk.Evaluable<Object>() {
          // Every token in this tree carries its text and a fixed location naming Arbitrary.sv.
          // None of these positions depends on the arguments, so every declaration built here
          // reports the same locations.
          public final Object eval() {
            return new TLocal_kwd(
              new StringCatter("local"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 6, 268, 11, 11184, 11189)
            );
          }
        }
      ), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The declared name is made by passing the computed string to makeName, which turns it
            // into a name node. For example, t = "lib:Id_t" gives substitute(":", "_", t) =
            // "lib_Id_t" and then "gen_lib_Id_t".
            return PmakeName.invoke(originCtx, new Thunk(
              new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // Joins the two strings through the String Semigroup's append member. The second
                  // operand is a Thunk, so the substitution runs only once the string itself is
                  // needed.
                  return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
                    new StringCatter("gen_"),
                    new Thunk(
                      new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // childAsIsLazy hands t over without forcing it. Only colons are
                          // replaced, so a name without one, such as "Foo", simply becomes
                          // "gen_Foo".
                          return Psubstitute.invoke(originCtx, new StringCatter(":"), new StringCatter("_"), context.childAsIsLazy(PgenTermLocalDecl.i_t));
                        }
                      }
                    )
                  },
                  null);
                }
              }
            ), new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 12, 268, 52, 11190, 11230));
          }
        }
      ), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The :: token separates the declared name from its type and is built lazily like
            // every other token.
            return new TColonColon_t(
              new StringCatter("::"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 52, 268, 54, 11230, 11232)
            );
          }
        }
      ), new PfunTypeExpr(false, new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The declared type is a parenthesised signature, (silver:core:RandomGen<te> ::=
            // Integer). The result type comes first, then ::=, then the single Integer parameter
            // that the lambda's depth receives.
            return new TLParen_t(
              new StringCatter("("),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 54, 268, 55, 11232, 11233)
            );
          }
        }
      ), new Ppsignature(false, new PpresentSignatureLhs(false, new PappTypeExpr(false, new PnominalTypeExpr(false, new PqNameTypeCons(false, new PnameIdLower(false, new Thunk(
        new Thunk.Evaluable<Object>() {
          // The qualified type name is a right-nested chain. silver and core each sit in a
          // PqNameTypeCons joined by a colon token, and the chain ends in a PqNameTypeId holding
          // RandomGen.
          public final Object eval() {
            return new TIdLower_t(
              new StringCatter("silver"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 55, 268, 61, 11233, 11239)
            );
          }
        }
      ), new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 55, 268, 61, 11233, 11239)), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TColon_t(
              new StringCatter(":"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 61, 268, 62, 11239, 11240)
            );
          }
        }
      ), new PqNameTypeCons(false, new PnameIdLower(false, new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TIdLower_t(
              new StringCatter("core"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 62, 268, 66, 11240, 11244)
            );
          }
        }
      ), new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 62, 268, 66, 11240, 11244)), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TColon_t(
              new StringCatter(":"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 66, 268, 67, 11244, 11245)
            );
          }
        }
      ), new PqNameTypeId(false, new Thunk(
        new Thunk.Evaluable<Object>() {
          // RandomGen is the final segment of the chain. It is applied below to a one-element type
          // list that holds te.
          public final Object eval() {
            return new TIdUpper_t(
              new StringCatter("RandomGen"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 67, 268, 76, 11245, 11254)
            );
          }
        }
      ), new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 67, 268, 76, 11245, 11254)), new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 62, 268, 76, 11240, 11254)), new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 55, 268, 76, 11233, 11254)), new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 55, 268, 76, 11233, 11254)), new PbTypeList(false, new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The angle brackets enclose exactly one type argument, the local te, undecorated
            // before use. The same undecorated te is spliced in three places: this type argument,
            // the genArbTerminal call and the type of the term parameter.
            return new TLT_t(
              new StringCatter("<"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 76, 268, 77, 11254, 11255)
            );
          }
        }
      ), new PtypeListSingle(false, Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_treegen_Arbitrary_sv_240_2_te__ON__silver_compiler_extension_treegen_genTermLocalDecl)), new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 77, 268, 90, 11255, 11268)), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TGT_t(
              new StringCatter(">"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 90, 268, 91, 11268, 11269)
            );
          }
        }
      ), new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 76, 268, 91, 11254, 11269)), new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 55, 268, 91, 11233, 11269)), new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 55, 268, 91, 11233, 11269)), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // ::= separates the signature's result type, RandomGen<te>, from its parameter list.
            return new TCCEQ_t(
              new StringCatter("::="),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 92, 268, 95, 11270, 11273)
            );
          }
        }
      ), new PtypeListSingle(false, new PintegerTypeExpr(false, new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The signature's only parameter type is Integer, so the generator takes one argument.
            // This matches the single depth parameter of the lambda that follows.
            return new TInteger_tkwd(
              new StringCatter("Integer"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 96, 268, 103, 11274, 11281)
            );
          }
        }
      ), new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 96, 268, 103, 11274, 11281)), new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 96, 268, 103, 11274, 11281)), new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 55, 268, 103, 11233, 11281)), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TRParen_t(
              new StringCatter(")"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 103, 268, 104, 11281, 11282)
            );
          }
        }
      ), new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 54, 268, 104, 11232, 11282)), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The = token is followed by the value, a lambda over depth whose body is the nested
            // bind expression.
            return new TEqual_t(
              new StringCatter("="),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 105, 268, 106, 11283, 11284)
            );
          }
        }
      ), new Plambda_c(false, new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Outer lambda \depth::Integer -> body. Its parameter list is a cons of one element
            // onto an empty nil, so adding a parameter means adding another cons.
            return new TLambda_kwd(
              new StringCatter("\\"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 269, 8, 269, 9, 11293, 11294)
            );
          }
        }
      ), new PproductionRHSCons(false, new PproductionRHSElem(false, new PnameIdLower(false, new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // depth is bound here and used twice in the body: as the argument to genArb and as the
            // argument to the recursive gen_ call in the then branch. Renaming it means changing
            // all three token texts.
            return new TIdLower_t(
              new StringCatter("depth"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 269, 10, 269, 15, 11295, 11300)
            );
          }
        }
      ), new Ploc(false, new StringCatter("Arbitrary.sv"), 269, 10, 269, 15, 11295, 11300)), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TColonColon_t(
              new StringCatter("::"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 269, 15, 269, 17, 11300, 11302)
            );
          }
        }
      ), new PintegerTypeExpr(false, new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TInteger_tkwd(
              new StringCatter("Integer"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 269, 17, 269, 24, 11302, 11309)
            );
          }
        }
      ), new Ploc(false, new StringCatter("Arbitrary.sv"), 269, 17, 269, 24, 11302, 11309)), new Ploc(false, new StringCatter("Arbitrary.sv"), 269, 10, 269, 24, 11295, 11309)), new PproductionRHSNil(false, new Ploc(false, new StringCatter("Arbitrary.sv"), 269, 24, 269, 24, 11309, 11309)), new Ploc(false, new StringCatter("Arbitrary.sv"), 269, 10, 269, 24, 11295, 11309)), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The arrow separates the parameter list from the body, an application of
            // silver:core:bind to two arguments.
            return new TArrow_t(
              new StringCatter("->"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 269, 25, 269, 27, 11310, 11312)
            );
          }
        }
      ), new PapplicationExpr(false, new PbaseExpr(false, new PqNameCons(false, new PnameIdLower(false, new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Outer call silver:core:bind(first, second). Here first is the inner bind and second
            // is the lambda over term, and the argument list is a snoc that adds second after a
            // one-element list holding first.
            return new TIdLower_t(
              new StringCatter("silver"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 270, 10, 270, 16, 11323, 11329)
            );
          }
        }
      ), new Ploc(false, new StringCatter("Arbitrary.sv"), 270, 10, 270, 16, 11323, 11329)), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TColon_t(
              new StringCatter(":"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 270, 16, 270, 17, 11329, 11330)
            );
          }
        }
      ), new PqNameCons(false, new PnameIdLower(false, new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TIdLower_t(
              new StringCatter("core"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 270, 17, 270, 21, 11330, 11334)
            );
          }
        }
      ), new Ploc(false, new StringCatter("Arbitrary.sv"), 270, 17, 270, 21, 11330, 11334)), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TColon_t(
              new StringCatter(":"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 270, 21, 270, 22, 11334, 11335)
            );
          }
        }
      ), new PqNameId(false, new PnameIdLower(false, new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TIdLower_t(
              new StringCatter("bind"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 270, 22, 270, 26, 11335, 11339)
            );
          }
        }
      ), new Ploc(false, new StringCatter("Arbitrary.sv"), 270, 22, 270, 26, 11335, 11339)), new Ploc(false, new StringCatter("Arbitrary.sv"), 270, 22, 270, 26, 11335, 11339)), new Ploc(false, new StringCatter("Arbitrary.sv"), 270, 17, 270, 26, 11330, 11339)), new Ploc(false, new StringCatter("Arbitrary.sv"), 270, 10, 270, 26, 11323, 11339)), new Ploc(false, new StringCatter("Arbitrary.sv"), 270, 10, 270, 26, 11323, 11339)), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TLParen_t(
              new StringCatter("("),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 270, 26, 270, 27, 11339, 11340)
            );
          }
        }
      ), new PsnocAppExprs(false, new PoneAppExprs(false, new PpresentAppExpr(false, new PapplicationExpr(false, new PbaseExpr(false, new PqNameCons(false, new PnameIdLower(false, new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Inner call silver:core:bind(silver:util:random:genArb(depth), genArbTerminal(te,
            // _)). Its result becomes the first argument of the outer bind.
            return new TIdLower_t(
              new StringCatter("silver"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 12, 271, 18, 11353, 11359)
            );
          }
        }
      ), new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 12, 271, 18, 11353, 11359)), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TColon_t(
              new StringCatter(":"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 18, 271, 19, 11359, 11360)
            );
          }
        }
      ), new PqNameCons(false, new PnameIdLower(false, new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TIdLower_t(
              new StringCatter("core"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 19, 271, 23, 11360, 11364)
            );
          }
        }
      ), new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 19, 271, 23, 11360, 11364)), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TColon_t(
              new StringCatter(":"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 23, 271, 24, 11364, 11365)
            );
          }
        }
      ), new PqNameId(false, new PnameIdLower(false, new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TIdLower_t(
              new StringCatter("bind"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 24, 271, 28, 11365, 11369)
            );
          }
        }
      ), new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 24, 271, 28, 11365, 11369)), new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 24, 271, 28, 11365, 11369)), new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 19, 271, 28, 11360, 11369)), new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 12, 271, 28, 11353, 11369)), new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 12, 271, 28, 11353, 11369)), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TLParen_t(
              new StringCatter("("),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 28, 271, 29, 11369, 11370)
            );
          }
        }
      ), new PsnocAppExprs(false, new PoneAppExprs(false, new PpresentAppExpr(false, new PapplicationExpr(false, new PbaseExpr(false, new PqNameCons(false, new PnameIdLower(false, new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TIdLower_t(
              new StringCatter("silver"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 29, 271, 35, 11370, 11376)
            );
          }
        }
      ), new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 29, 271, 35, 11370, 11376)), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TColon_t(
              new StringCatter(":"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 35, 271, 36, 11376, 11377)
            );
          }
        }
      ), new PqNameCons(false, new PnameIdLower(false, new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TIdLower_t(
              new StringCatter("util"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 36, 271, 40, 11377, 11381)
            );
          }
        }
      ), new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 36, 271, 40, 11377, 11381)), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TColon_t(
              new StringCatter(":"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 40, 271, 41, 11381, 11382)
            );
          }
        }
      ), new PqNameCons(false, new PnameIdLower(false, new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TIdLower_t(
              new StringCatter("random"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 41, 271, 47, 11382, 11388)
            );
          }
        }
      ), new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 41, 271, 47, 11382, 11388)), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TColon_t(
              new StringCatter(":"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 47, 271, 48, 11388, 11389)
            );
          }
        }
      ), new PqNameId(false, new PnameIdLower(false, new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // genArb is reached through the fully spelled name silver:util:random:genArb, one
            // segment per PqNameCons, and is applied to depth alone.
            return new TIdLower_t(
              new StringCatter("genArb"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 48, 271, 54, 11389, 11395)
            );
          }
        }
      ), new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 48, 271, 54, 11389, 11395)), new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 48, 271, 54, 11389, 11395)), new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 41, 271, 54, 11382, 11395)), new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 36, 271, 54, 11377, 11395)), new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 29, 271, 54, 11370, 11395)), new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 29, 271, 54, 11370, 11395)), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TLParen_t(
              new StringCatter("("),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 54, 271, 55, 11395, 11396)
            );
          }
        }
      ), new PoneAppExprs(false, new PpresentAppExpr(false, new PbaseExpr(false, new PqNameId(false, new PnameIdLower(false, new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TIdLower_t(
              new StringCatter("depth"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 55, 271, 60, 11396, 11401)
            );
          }
        }
      ), new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 55, 271, 60, 11396, 11401)), new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 55, 271, 60, 11396, 11401)), new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 55, 271, 60, 11396, 11401)), new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 55, 271, 60, 11396, 11401)), new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 55, 271, 60, 11396, 11401)), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TRParen_t(
              new StringCatter(")"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 60, 271, 61, 11401, 11402)
            );
          }
        }
      ), new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 29, 271, 61, 11370, 11402)), new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 29, 271, 61, 11370, 11402)), new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 29, 271, 61, 11370, 11402)), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TComma_t(
              new StringCatter(","),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 61, 271, 62, 11402, 11403)
            );
          }
        }
      ), new PpresentAppExpr(false, new PgenArbTerminalNoLocExpr(false, new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // genArbTerminal is built as its own construct, PgenArbTerminalNoLocExpr, rather than
            // as a name lookup, and it has its own keyword token. Its slots hold the parentheses,
            // te, a comma and an underscore token.
            return new TGenArbTerminal_t(
              new StringCatter("genArbTerminal"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 63, 271, 77, 11404, 11418)
            );
          }
        }
      ), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The first operand is te, the same undecorated local used in the declared type and in
            // the term parameter.
            return new TLParen_t(
              new StringCatter("("),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 77, 271, 78, 11418, 11419)
            );
          }
        }
      ), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_treegen_Arbitrary_sv_240_2_te__ON__silver_compiler_extension_treegen_genTermLocalDecl)), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TComma_t(
              new StringCatter(","),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 91, 271, 92, 11432, 11433)
            );
          }
        }
      ), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The underscore is supplied as a token in the construct's own slot, not as an
            // expression node.
            return new TUnderScore_t(
              new StringCatter("_"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 93, 271, 94, 11434, 11435)
            );
          }
        }
      ), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TRParen_t(
              new StringCatter(")"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 94, 271, 95, 11435, 11436)
            );
          }
        }
      ), new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 63, 271, 95, 11404, 11436)), new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 63, 271, 95, 11404, 11436)), new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 29, 271, 95, 11370, 11436)), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TRParen_t(
              new StringCatter(")"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 95, 271, 96, 11436, 11437)
            );
          }
        }
      ), new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 12, 271, 96, 11353, 11437)), new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 12, 271, 96, 11353, 11437)), new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 12, 271, 96, 11353, 11437)), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TComma_t(
              new StringCatter(","),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 96, 271, 97, 11437, 11438)
            );
          }
        }
      ), new PpresentAppExpr(false, new Plambda_c(false, new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Continuation lambda \term::te -> body. Its parameter type is te again, so the value
            // passed along by the inner bind is named term in the branches below.
            return new TLambda_kwd(
              new StringCatter("\\"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 272, 12, 272, 13, 11451, 11452)
            );
          }
        }
      ), new PproductionRHSCons(false, new PproductionRHSElem(false, new PnameIdLower(false, new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TIdLower_t(
              new StringCatter("term"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 272, 14, 272, 18, 11453, 11457)
            );
          }
        }
      ), new Ploc(false, new StringCatter("Arbitrary.sv"), 272, 14, 272, 18, 11453, 11457)), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TColonColon_t(
              new StringCatter("::"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 272, 18, 272, 20, 11457, 11459)
            );
          }
        }
      ), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_treegen_Arbitrary_sv_240_2_te__ON__silver_compiler_extension_treegen_genTermLocalDecl)), new Ploc(false, new StringCatter("Arbitrary.sv"), 272, 14, 272, 33, 11453, 11472)), new PproductionRHSNil(false, new Ploc(false, new StringCatter("Arbitrary.sv"), 272, 33, 272, 33, 11472, 11472)), new Ploc(false, new StringCatter("Arbitrary.sv"), 272, 14, 272, 33, 11453, 11472)), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TArrow_t(
              new StringCatter("->"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 272, 34, 272, 36, 11473, 11475)
            );
          }
        }
      ), new PifThenElse(false, new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The condition is the termDominated local, read lazily and undecorated like te. When
            // it is true the body calls gen_T(depth), the name being declared; otherwise it
            // returns pure(term).
            return new TIf_kwd(
              new StringCatter("if"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 273, 14, 273, 16, 11490, 11492)
            );
          }
        }
      ), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_treegen_Arbitrary_sv_257_2_termDominated__ON__silver_compiler_extension_treegen_genTermLocalDecl)), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TThen_kwd(
              new StringCatter("then"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 273, 38, 273, 42, 11514, 11518)
            );
          }
        }
      ), new PapplicationExpr(false, new PbaseExpr(false, new PqNameId(false, new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Rebuilds "gen_" plus the substituted t, exactly as for the declared name. The two
            // computations are separate thunks, so editing one without the other would make the
            // then branch refer to a different name.
            return PmakeName.invoke(originCtx, new Thunk(
              new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
                    new StringCatter("gen_"),
                    new Thunk(
                      new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return Psubstitute.invoke(originCtx, new StringCatter(":"), new StringCatter("_"), context.childAsIsLazy(PgenTermLocalDecl.i_t));
                        }
                      }
                    )
                  },
                  null);
                }
              }
            ), new Ploc(false, new StringCatter("Arbitrary.sv"), 273, 43, 273, 83, 11519, 11559));
          }
        }
      ), new Ploc(false, new StringCatter("Arbitrary.sv"), 273, 43, 273, 83, 11519, 11559)), new Ploc(false, new StringCatter("Arbitrary.sv"), 273, 43, 273, 83, 11519, 11559)), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TLParen_t(
              new StringCatter("("),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 273, 83, 273, 84, 11559, 11560)
            );
          }
        }
      ), new PoneAppExprs(false, new PpresentAppExpr(false, new PbaseExpr(false, new PqNameId(false, new PnameIdLower(false, new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The recursive call receives the same depth, not a reduced one.
            return new TIdLower_t(
              new StringCatter("depth"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 273, 84, 273, 89, 11560, 11565)
            );
          }
        }
      ), new Ploc(false, new StringCatter("Arbitrary.sv"), 273, 84, 273, 89, 11560, 11565)), new Ploc(false, new StringCatter("Arbitrary.sv"), 273, 84, 273, 89, 11560, 11565)), new Ploc(false, new StringCatter("Arbitrary.sv"), 273, 84, 273, 89, 11560, 11565)), new Ploc(false, new StringCatter("Arbitrary.sv"), 273, 84, 273, 89, 11560, 11565)), new Ploc(false, new StringCatter("Arbitrary.sv"), 273, 84, 273, 89, 11560, 11565)), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TRParen_t(
              new StringCatter(")"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 273, 89, 273, 90, 11565, 11566)
            );
          }
        }
      ), new Ploc(false, new StringCatter("Arbitrary.sv"), 273, 43, 273, 90, 11519, 11566)), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TElse_kwd(
              new StringCatter("else"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 273, 91, 273, 95, 11567, 11571)
            );
          }
        }
      ), new PapplicationExpr(false, new PbaseExpr(false, new PqNameId(false, new PnameIdLower(false, new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Unlike bind and genArb, pure is written unqualified, as a single PqNameId.
            return new TIdLower_t(
              new StringCatter("pure"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 273, 96, 273, 100, 11572, 11576)
            );
          }
        }
      ), new Ploc(false, new StringCatter("Arbitrary.sv"), 273, 96, 273, 100, 11572, 11576)), new Ploc(false, new StringCatter("Arbitrary.sv"), 273, 96, 273, 100, 11572, 11576)), new Ploc(false, new StringCatter("Arbitrary.sv"), 273, 96, 273, 100, 11572, 11576)), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TLParen_t(
              new StringCatter("("),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 273, 100, 273, 101, 11576, 11577)
            );
          }
        }
      ), new PoneAppExprs(false, new PpresentAppExpr(false, new PbaseExpr(false, new PqNameId(false, new PnameIdLower(false, new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // term refers to the continuation lambda's parameter, so the else branch wraps the
            // value it received.
            return new TIdLower_t(
              new StringCatter("term"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 273, 101, 273, 105, 11577, 11581)
            );
          }
        }
      ), new Ploc(false, new StringCatter("Arbitrary.sv"), 273, 101, 273, 105, 11577, 11581)), new Ploc(false, new StringCatter("Arbitrary.sv"), 273, 101, 273, 105, 11577, 11581)), new Ploc(false, new StringCatter("Arbitrary.sv"), 273, 101, 273, 105, 11577, 11581)), new Ploc(false, new StringCatter("Arbitrary.sv"), 273, 101, 273, 105, 11577, 11581)), new Ploc(false, new StringCatter("Arbitrary.sv"), 273, 101, 273, 105, 11577, 11581)), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TRParen_t(
              new StringCatter(")"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 273, 105, 273, 106, 11581, 11582)
            );
          }
        }
      ), new Ploc(false, new StringCatter("Arbitrary.sv"), 273, 96, 273, 106, 11572, 11582)), new Ploc(false, new StringCatter("Arbitrary.sv"), 273, 14, 273, 106, 11490, 11582)), new Ploc(false, new StringCatter("Arbitrary.sv"), 272, 12, 273, 106, 11451, 11582)), new Ploc(false, new StringCatter("Arbitrary.sv"), 272, 12, 273, 106, 11451, 11582)), new Ploc(false, new StringCatter("Arbitrary.sv"), 271, 12, 273, 106, 11353, 11582)), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TRParen_t(
              new StringCatter(")"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 273, 106, 273, 107, 11582, 11583)
            );
          }
        }
      ), new Ploc(false, new StringCatter("Arbitrary.sv"), 270, 10, 273, 107, 11323, 11583)), new Ploc(false, new StringCatter("Arbitrary.sv"), 269, 8, 273, 107, 11293, 11583)), new Thunk(
        new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The semicolon ends the statement. The Ploc after it is the last argument of
            // PshortLocalDecl and gives the location of the whole declaration.
            return new TSemi_t(
              new StringCatter(";"),
              new Ploc(false, new StringCatter("Arbitrary.sv"), 273, 107, 273, 108, 11583, 11584)
            );
          }
        }
      ), new Ploc(false, new StringCatter("Arbitrary.sv"), 268, 6, 273, 108, 11184, 11584));
    } catch (Throwable t) {
      // Any Throwable raised while decorating or assembling the tree is rethrown with the
      // function's name attached. Thunks forced after invoke has returned run outside this try, so
      // their failures are not wrapped here.
      throw new TraceException("Error while evaluating function silver:compiler:extension:treegen:genTermLocalDecl", t);
    }
  }
  /**
   * Single shared factory, for callers that apply this function to an argument array rather than
   * calling invoke directly.
   */
  public static final NodeFactory<NProductionStmt> factory = new Factory();
  
  /**
   * Adapter from the generic NodeFactory interface to the static invoke.
   */
  public static final class Factory extends NodeFactory<NProductionStmt> {
    /**
     * Unpacks the children array by the i_ constants, so the array must hold at least five entries
     * in that order. The annotations array is not used.
     */
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PgenTermLocalDecl.invoke(originCtx, children[PgenTermLocalDecl.i_loc], children[PgenTermLocalDecl.i_env], children[PgenTermLocalDecl.i_specEnv], children[PgenTermLocalDecl.i_dominatingTerminals], children[PgenTermLocalDecl.i_t]);
    }
    public final AppTypeRep getType() {
      // The curried type is built from the inside out. A FunctionTypeRep of arity 5 with an empty
      // name list is applied in turn to Location, Env, Env, Map<String, Decorated SyntaxDcl> and
      // String, and then to the ProductionStmt result, in the same order as the i_ constants.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl")))), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    /**
     * Returns the same qualified name as getName.
     */
    public final String toString() {
      return "silver:compiler:extension:treegen:genTermLocalDecl";
    }
  }
}
