/*
 * Builds the syntax tree of a single production statement for a given nonterminal name: a local
 * declaration named gen_ plus the name, typed as a function from Integer to silver:core:RandomGen
 * of that nonterminal's type, and bound to a one-argument lambda. The four arguments are kept as
 * possibly unevaluated values; invoke decorates an instance of this class so that the tree can
 * read them, and can read its local attribute, through the decorated context. Most tokens and
 * sub-nodes are wrapped in thunks, so they are built only when the consuming code asks for them.
 * Factory exposes the same entry point through an argument array, together with the function's
 * declared type.
 */
package silver.compiler.extension.treegen;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PproductionRHSCons;
import silver.compiler.definition.core.PproductionRHSElem;
import silver.compiler.definition.core.PproductionRHSNil;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameTypeCons;
import silver.compiler.definition.core.PqNameTypeId;
import silver.compiler.definition.core.TCCEQ_t;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.core.TLocal_kwd;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TSemi_t;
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
 * Function node whose children are the location, two environments and the nonterminal name; its
 * decorated form supplies the context used by the tree that invoke returns.
 */
public final class PgenNtLocalDecl extends FunctionNode {
  /**
   * Child indexes, used both by the getChild switches and by context.childAsIsLazy in invoke; they
   * must match the argument order of the constructor and of Factory.invoke.
   */
  public static final int i_loc = 0;
  public static final int i_env = 1;
  public static final int i_specEnv = 2;
  public static final int i_nt = 3;
  /**
   * Number of local attributes of this function, taken from Init; every per-local array below is
   * sized by it, so a key passed to the local accessors must fall in the range from 0 to this
   * count minus one.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_treegen_genNtLocalDecl;
  /**
   * Names of the local attributes, indexed by local key and read by getNameOfLocalAttr; the class
   * itself never fills the slots.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per child (four) for inherited-attribute definitions, read by
   * getChildInheritedAttributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  /**
   * Definitions of the local attributes, indexed by the same keys as occurs_local; invoke reads
   * one of them through context.localDecoratedLazy.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  /**
   * Per-local decoration sites, returned as they stand by getLocalDecSite.
   */
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Per-local inherited-attribute definitions, indexed first by local key.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * One entry per child, each set to -1.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
  /**
   * Per-local values; Java fills a new int array with zeros, and nothing in this class changes
   * them.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field starts as whatever the caller passed, which may be an unevaluated value, and
   * is overwritten with the forced result the first time its getter runs.
   */
  private Object loc;
  private Object env;
  private Object specEnv;
  private Object nt;
  /**
   * Only stores the four arguments; nothing is evaluated here, so a costly or failing argument is
   * touched only when a getter or the decorated context asks for it.
   */
  public PgenNtLocalDecl(final Object loc, final Object env, final Object specEnv, final Object nt) {
    super();
    this.loc = loc;
    this.env = env;
    this.specEnv = specEnv;
    this.nt = nt;
  }
  /**
   * The value from Util.demand is cast to NLocation and written back into the field, so later
   * calls hand the already-forced value to Util.demand again; a value of another type fails here
   * with a ClassCastException.
   */
  public final NLocation getChild_loc() {
    NLocation result = (NLocation) Util.demand(this.loc);
    this.loc = result;
    return result;
  }
  /**
   * Same force-cast-and-cache pattern as getChild_loc, for the first environment child.
   */
  public final NEnv getChild_env() {
    NEnv result = (NEnv) Util.demand(this.env);
    this.env = result;
    return result;
  }
  /**
   * Same pattern for the second environment, which Factory.getType also declares as an Env.
   */
  public final NEnv getChild_specEnv() {
    NEnv result = (NEnv) Util.demand(this.specEnv);
    this.specEnv = result;
    return result;
  }
  /**
   * Forces the nonterminal name and caches it; it must be a StringCatter, matching the String
   * parameter in Factory.getType.
   */
  public final StringCatter getChild_nt() {
    StringCatter result = (StringCatter) Util.demand(this.nt);
    this.nt = result;
    return result;
  }
  /**
   * Maps an index to its forcing getter, so reading a child this way also caches it; an unknown
   * index gives null rather than an exception.
   */
  public Object getChild(final int index) {
    switch (index) {
      case i_loc: return getChild_loc();
      case i_env: return getChild_env();
      case i_specEnv: return getChild_specEnv();
      case i_nt: return getChild_nt();
      default: return null;
    }
  }
  /**
   * Returns the stored field without forcing it, so the result may still be unevaluated, or may be
   * the cached value if a getter already ran; unknown indexes give null.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_loc: return loc;
      case i_env: return env;
      case i_specEnv: return specEnv;
      case i_nt: return nt;
      default: return null;
    }
  }
  /**
   * Has no cases, so every index, valid or not, yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  /**
   * Fixed at four, matching the child indexes 0 to 3 and the length of childInheritedAttributes.
   */
  public final int getNumberOfChildren() {
    return 4;
  }
  /**
   * Plain array lookup; a key outside 0 to num_local_attrs minus one throws
   * ArrayIndexOutOfBoundsException, and a slot never filled gives null.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  /**
   * Plain lookup by child index; the array has four slots, so only 0 to 3 are valid.
   */
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  /**
   * Gives null for any local whose name slot was never filled, and throws for an index outside the
   * array.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  /**
   * The same qualified name is used by Factory.toString and in the error message of invoke.
   */
  public String getName() {
    return "silver:compiler:extension:treegen:genNtLocalDecl";
  }
  /**
   * The returned statement reads, token by token, as local gen_N :: (silver:core:RandomGen<T> ::=
   * Integer) = \depth::Integer -> R ; where N comes from nt, T is the type found for nt, and R is
   * the value of this function's local attribute. Any Throwable raised while the statement is put
   * together is rethrown as a TraceException naming this function; thunk bodies that run only
   * after invoke returns are not covered by this try block.
   */
  public static NProductionStmt invoke(final OriginContext originCtx, final Object loc, final Object env, final Object specEnv, final Object nt) {
    try {
    // The decorated node must exist before any thunk below runs, because the name, the type
    // argument and the lambda body all read the children or a local through it.
    final DecoratedNode context = new PgenNtLocalDecl(loc, env, specEnv, nt).decorate(originCtx);
    // Each token is built from its fixed text and a Ploc made of constant values; only the name,
    // the type argument inside the angle brackets and the lambda body depend on the arguments.
    return new PshortLocalDecl(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new TLocal_kwd(new StringCatter("local"), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(232), Integer.valueOf(6), Integer.valueOf(232), Integer.valueOf(11), Integer.valueOf(9595), Integer.valueOf(9600)));
          }
        }
      ), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The local's name is built by PmakeName from the appended string and the constant
            // location below.
            return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // Semigroup append on strings puts the constant prefix gen_ before the
                    // adjusted name; for example, if Psubstitute replaces each ":" with "_", an nt
                    // of a:b:Tree gives gen_a_b_Tree.
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("gen_"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            // Reads nt through the decorated context rather than getChild_nt, so
                            // the unforced value is passed on to Psubstitute.
                            return Psubstitute.invoke(originCtx, new StringCatter(":"), new StringCatter("_"), context.childAsIsLazy(i_nt));
                          }
                        })}, null);
                  }
                }), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(232), Integer.valueOf(12), Integer.valueOf(232), Integer.valueOf(53), Integer.valueOf(9601), Integer.valueOf(9642)));
          }
        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new TColonColon_t(new StringCatter("::"), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(232), Integer.valueOf(53), Integer.valueOf(232), Integer.valueOf(55), Integer.valueOf(9642), Integer.valueOf(9644)));
          }
        }), new PfunTypeExpr(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          // The declared type is a function type: the open paren opens it, a signature with a
          // result and one Integer parameter follows, and the close paren at the end finishes it.
          @Override
          public final Object eval() {
            return new TLParen_t(new StringCatter("("), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(232), Integer.valueOf(55), Integer.valueOf(232), Integer.valueOf(56), Integer.valueOf(9644), Integer.valueOf(9645)));
          }
        }), new Ppsignature(false, new PpresentSignatureLhs(false, new PappTypeExpr(false, new PnominalTypeExpr(false, new PqNameTypeCons(false, new PnameIdLower(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new TIdLower_t(new StringCatter("silver"), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(232), Integer.valueOf(56), Integer.valueOf(232), Integer.valueOf(62), Integer.valueOf(9645), Integer.valueOf(9651)));
                  }
                }
              ), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(232), Integer.valueOf(56), Integer.valueOf(232), Integer.valueOf(62), Integer.valueOf(9645), Integer.valueOf(9651))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new TColon_t(new StringCatter(":"), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(232), Integer.valueOf(62), Integer.valueOf(232), Integer.valueOf(63), Integer.valueOf(9651), Integer.valueOf(9652)));
                  }
                }
              ), new PqNameTypeCons(false, new PnameIdLower(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new TIdLower_t(new StringCatter("core"), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(232), Integer.valueOf(63), Integer.valueOf(232), Integer.valueOf(67), Integer.valueOf(9652), Integer.valueOf(9656)));
                  }
                }
              ), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(232), Integer.valueOf(63), Integer.valueOf(232), Integer.valueOf(67), Integer.valueOf(9652), Integer.valueOf(9656))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new TColon_t(new StringCatter(":"), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(232), Integer.valueOf(67), Integer.valueOf(232), Integer.valueOf(68), Integer.valueOf(9656), Integer.valueOf(9657)));
                  }
                }
              ), new PqNameTypeId(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new TIdUpper_t(new StringCatter("RandomGen"), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(232), Integer.valueOf(68), Integer.valueOf(232), Integer.valueOf(77), Integer.valueOf(9657), Integer.valueOf(9666)));
                  }
                }
              ), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(232), Integer.valueOf(68), Integer.valueOf(232), Integer.valueOf(77), Integer.valueOf(9657), Integer.valueOf(9666))), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(232), Integer.valueOf(63), Integer.valueOf(232), Integer.valueOf(77), Integer.valueOf(9652), Integer.valueOf(9666))), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(232), Integer.valueOf(56), Integer.valueOf(232), Integer.valueOf(77), Integer.valueOf(9645), Integer.valueOf(9666))), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(232), Integer.valueOf(56), Integer.valueOf(232), Integer.valueOf(77), Integer.valueOf(9645), Integer.valueOf(9666))), new PbTypeList(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new TLT_t(new StringCatter("<"), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(232), Integer.valueOf(77), Integer.valueOf(232), Integer.valueOf(78), Integer.valueOf(9666), Integer.valueOf(9667)));
                  }
                }
              ), new PtypeListSingle(false, new PnominalTypeExpr(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // Wraps loc and nt in a qualified-name node, decorates it under this
                    // function's context and takes its qNameType synthesized attribute, so the
                    // type argument comes from looking the name up rather than from the raw
                    // string; the lookup runs only when this thunk is forced.
                    return ((Decorable) PqName.invoke(originCtx, context.childAsIsLazy(i_loc), context.childAsIsLazy(i_nt))).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName);
                  }
                }), context.childAsIsLazy(i_loc)), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(232), Integer.valueOf(78), Integer.valueOf(232), Integer.valueOf(144), Integer.valueOf(9667), Integer.valueOf(9733))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new TGT_t(new StringCatter(">"), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(232), Integer.valueOf(144), Integer.valueOf(232), Integer.valueOf(145), Integer.valueOf(9733), Integer.valueOf(9734)));
                  }
                }
              ), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(232), Integer.valueOf(77), Integer.valueOf(232), Integer.valueOf(145), Integer.valueOf(9666), Integer.valueOf(9734))), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(232), Integer.valueOf(56), Integer.valueOf(232), Integer.valueOf(145), Integer.valueOf(9645), Integer.valueOf(9734))), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(232), Integer.valueOf(56), Integer.valueOf(232), Integer.valueOf(145), Integer.valueOf(9645), Integer.valueOf(9734))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // The ::= token separates the RandomGen result from the parameter list of the
                // signature.
                return new TCCEQ_t(new StringCatter("::="), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(232), Integer.valueOf(146), Integer.valueOf(232), Integer.valueOf(149), Integer.valueOf(9735), Integer.valueOf(9738)));
              }
            }), new PtypeListSingle(false, new PintegerTypeExpr(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                // The one parameter type is Integer, matching the Integer type of the lambda's
                // depth parameter.
                @Override
                public final Object eval() {
                  return new TInteger_tkwd(new StringCatter("Integer"), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(232), Integer.valueOf(150), Integer.valueOf(232), Integer.valueOf(157), Integer.valueOf(9739), Integer.valueOf(9746)));
                }
              }
            ), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(232), Integer.valueOf(150), Integer.valueOf(232), Integer.valueOf(157), Integer.valueOf(9739), Integer.valueOf(9746))), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(232), Integer.valueOf(150), Integer.valueOf(232), Integer.valueOf(157), Integer.valueOf(9739), Integer.valueOf(9746))), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(232), Integer.valueOf(56), Integer.valueOf(232), Integer.valueOf(157), Integer.valueOf(9645), Integer.valueOf(9746))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new TRParen_t(new StringCatter(")"), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(232), Integer.valueOf(157), Integer.valueOf(232), Integer.valueOf(158), Integer.valueOf(9746), Integer.valueOf(9747)));
              }
            }), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(232), Integer.valueOf(55), Integer.valueOf(232), Integer.valueOf(158), Integer.valueOf(9644), Integer.valueOf(9747))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new TEqual_t(new StringCatter("="), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(232), Integer.valueOf(159), Integer.valueOf(232), Integer.valueOf(160), Integer.valueOf(9748), Integer.valueOf(9749)));
              }
            }), new Plambda_c(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
              // The lambda takes one parameter, depth of type Integer, expressed as a one-element
              // right-hand-side list ending in a nil node.
              @Override
              public final Object eval() {
                return new TLambda_kwd(new StringCatter("\\"), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(233), Integer.valueOf(8), Integer.valueOf(233), Integer.valueOf(9), Integer.valueOf(9758), Integer.valueOf(9759)));
              }
            }
          ), new PproductionRHSCons(false, new PproductionRHSElem(false, new PnameIdLower(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return new TIdLower_t(new StringCatter("depth"), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(233), Integer.valueOf(10), Integer.valueOf(233), Integer.valueOf(15), Integer.valueOf(9760), Integer.valueOf(9765)));
                }
              }
            ), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(233), Integer.valueOf(10), Integer.valueOf(233), Integer.valueOf(15), Integer.valueOf(9760), Integer.valueOf(9765))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new TColonColon_t(new StringCatter("::"), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(233), Integer.valueOf(15), Integer.valueOf(233), Integer.valueOf(17), Integer.valueOf(9765), Integer.valueOf(9767)));
              }
            }), new PintegerTypeExpr(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return new TInteger_tkwd(new StringCatter("Integer"), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(233), Integer.valueOf(17), Integer.valueOf(233), Integer.valueOf(24), Integer.valueOf(9767), Integer.valueOf(9774)));
                }
              }
            ), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(233), Integer.valueOf(17), Integer.valueOf(233), Integer.valueOf(24), Integer.valueOf(9767), Integer.valueOf(9774))), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(233), Integer.valueOf(10), Integer.valueOf(233), Integer.valueOf(24), Integer.valueOf(9760), Integer.valueOf(9774))), new PproductionRHSNil(false, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(233), Integer.valueOf(24), Integer.valueOf(233), Integer.valueOf(24), Integer.valueOf(9774), Integer.valueOf(9774))), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(233), Integer.valueOf(10), Integer.valueOf(233), Integer.valueOf(24), Integer.valueOf(9760), Integer.valueOf(9774))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new TArrow_t(new StringCatter("->"), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(233), Integer.valueOf(25), Integer.valueOf(233), Integer.valueOf(27), Integer.valueOf(9775), Integer.valueOf(9777)));
                  }
                }
              ), Thunk.transformUndecorate(context.localDecoratedLazy(silver.compiler.extension.treegen.Init.silver_compiler_extension_treegen_Arbitrary_sv_211_2_result__ON__silver_compiler_extension_treegen_genNtLocalDecl)), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(233), Integer.valueOf(8), Integer.valueOf(233), Integer.valueOf(41), Integer.valueOf(9758), Integer.valueOf(9791))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  // The lambda body is the local attribute looked up by the Init key through
                  // context.localDecoratedLazy and passed through Thunk.transformUndecorate; the
                  // semicolon token that follows ends the whole declaration.
                  @Override
                  public final Object eval() {
                    return new TSemi_t(new StringCatter(";"), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(233), Integer.valueOf(41), Integer.valueOf(233), Integer.valueOf(42), Integer.valueOf(9791), Integer.valueOf(9792)));
                  }
                }
              ), new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(232), Integer.valueOf(6), Integer.valueOf(233), Integer.valueOf(42), Integer.valueOf(9595), Integer.valueOf(9792)));
    } catch (Throwable t) { throw new TraceException("Error while evaluating function silver:compiler:extension:treegen:genNtLocalDecl" , t); }
  }
  /**
   * Shared factory instance that lets callers invoke this function through NodeFactory with an
   * argument array.
   */
  public static final NodeFactory<NProductionStmt> factory = new Factory();
  /**
   * Adapts the array-based NodeFactory call to the four-argument invoke.
   */
  public static final class Factory extends NodeFactory<NProductionStmt> {
    public Factory() { super(); }
    @Override
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Passes the array slots in the order loc, env, specEnv, nt, so the array needs at least
      // four elements or this throws; the named-argument array is ignored.
      return PgenNtLocalDecl.invoke(originCtx, children[0], children[1], children[2], children[3]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes the function as four parameters, Location, Env, Env and String, applied in turn,
      // returning a ProductionStmt; the empty name array means it has no named parameters.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    /**
     * Returns the same qualified name that getName uses.
     */
    @Override
    public final String toString() { return "silver:compiler:extension:treegen:genNtLocalDecl"; }
  }
}
