/*
 * Defines a `Decl` tree node with two children, a `Type` and a `Name`, and wires up how its
 * attributes are computed. The node adds the name to the environment's `defs` with an entry that
 * records the undecorated type and the name's source location. It reports the type's errors plus
 * the name's redeclaration check. It pretty-prints as `predecl <type> <name>;`. It rewrites itself
 * as an ordinary variable declaration through `host`. The static attribute tables are shared by
 * every instance and are filled once by `initProductionAttributeDefinitions`; the nested
 * `Prodleton` and `Factory` build instances from reflected ASTs or from raw child arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PpreDeclValueItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PvalueDef;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.CAerrors;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

/**
 * Children are held as possibly-unevaluated objects and are only forced on demand. All attribute
 * equations live in static `Lazy` tables indexed by attribute slot, so every instance shares one
 * set of equations.
 */
public final class PpreDecl extends NDecl {

  /**
   * Child slot indices: `ty` is child 0 and `n` is child 1. They are used both by the getters and
   * by the `context.childDecorated` calls in the equations.
   */
  public static final int i_ty = 0;
  public static final int i_n = 1;

  /**
   * Nonterminal names of the children, in child-index order, handed out through the `Prodleton`
   * for reflection.
   */
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Type", "edu:umn:cs:melt:ableC:abstractsyntax:host:Name" };

  /**
   * Size of every per-local table below. These tables are sized from `Init` but
   * `initProductionAttributeDefinitions` stores nothing into them.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_preDecl;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by the `Decl` synthesized-attribute slot. An unset slot stays null, while collection
   * slots hold a `CollectionAttribute` object that gathers a base and pieces.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NDecl.num_syn_attrs];
  /**
   * Outer index is the child slot. The inner arrays are allocated in the static block, each sized
   * by that child's own nonterminal.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Allocated to the `Decl` inherited count, but never filled here because `hasForward` returns
   * false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDecl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * `-1` for each child, meaning neither child's inherited context is tied to a type variable.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Must run before `initProductionAttributeDefinitions`, which writes the `env` equation into
    // the `n` row; without this the row would be null and that store would fail.
    PpreDecl.childInheritedAttributes[i_ty] = new Lazy[NType.num_inh_attrs];
    PpreDecl.childInheritedAttributes[i_n] = new Lazy[NName.num_inh_attrs];
  }

  // Child attributes (and undecorated children)
  private Object child_ty;  private Object child_n;
  /**
   * Forces the child thunk via `Util.demand` and writes the result back into the field, so later
   * calls skip re-evaluation. `getChild_n` works the same way.
   */
  public final NType getChild_ty() { NType result = (NType)Util.demand(child_ty); child_ty = result; return result; }
  public final NName getChild_n() { NName result = (NName)Util.demand(child_n); child_n = result; return result; }

  /**
   * Returns the forced child for index 0 or 1 and null for any other index. `getChildLazy` below
   * returns the stored object without forcing it.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_ty();
      case 1: return getChild_n();
      default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_ty;
      case 1: return child_n;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() { return 2; }

  public Lazy getSynthesized(int index) { return PpreDecl.synthesizedAttributes[index]; }

  public Lazy[] getLocalInheritedAttributes(int key) { return PpreDecl.localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(int index) { return PpreDecl.childInheritedAttributes[index]; }

  /**
   * Rebuilds a fresh node from the undecorated forms of both children, taken lazily from the
   * decorated `context`.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PpreDecl(
                context.childUndecoratedLazy(i_ty),
                context.childUndecoratedLazy(i_n)
              );
  }

  /**
   * The node defines all its attributes directly. `evalForward` throws if it is ever asked to
   * forward anyway.
   */
  public boolean hasForward() { return false; }
  public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:preDecl erroneously claimed to forward"); }
  public Lazy[] getForwardInheritedAttributes() { return PpreDecl.forwardInheritedAttributes; }

  public boolean getLocalIsForward(final int key) { return PpreDecl.localIsForward[key]; }
  public Lazy getLocal(final int key) { return PpreDecl.localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return PpreDecl.localDecSites[key]; }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:preDecl"; }

  /**
   * The most general constructor; the other three chain into it. Calling it without a flag passes
   * `isUniqueInvocation` as false, and calling it without an origin passes null. Children are
   * stored as given, possibly as thunks.
   */
  public PpreDecl(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_ty, Object c_n) {
    super(isUniqueInvocation);
    this.child_ty = c_ty;
    this.child_n = c_n;
  }
  public PpreDecl(final NOriginInfo origin, Object c_ty, Object c_n) {
    this(origin, false, c_ty, c_n);
  }
  public PpreDecl(final boolean isUniqueInvocation, Object c_ty, Object c_n) {
    this(null, isUniqueInvocation, c_ty, c_n);
  }
  public PpreDecl(Object c_ty, Object c_n) {
    this(null, c_ty, c_n);
  }

  /**
   * Always reports the plain `Decl` type; the production has no type parameters.
   */
  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"); }

  /**
   * Installs every equation into the static tables; it must run after the static block has
   * allocated the child rows. For the `errors` and `defs` collection slots, each access first
   * creates the `CollectionAttribute` if the slot is still null. This lets the `setBase` call and
   * the later `addPiece` call target the same object whichever runs first.
   */
  static void initProductionAttributeDefinitions() {
    // The name child sees exactly the `env` this declaration inherits; the type child gets no
    // `env` equation from this production.
    PpreDecl.childInheritedAttributes[i_n][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
      }
    };

    // Base of the error collection is the type child's own `errors`. The name's redeclaration
    // check is added as a piece further down.
    if(null == synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl])
      synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (Object)context.childDecorated(i_ty).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
      }
    });

    // `globalDecls`, `functionDecls` and the base of `defs` all start from the list monoid's empty
    // value. So this node adds nothing to the first two, and its `defs` are only the piece added
    // later.
    if(null == synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl])
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((Object)((Isilver_core_Monoid_a0_a1)new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List())).getMember_mempty());
      }
    });

    if(null == synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl])
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((Object)((Isilver_core_Monoid_a0_a1)new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List())).getMember_mempty());
      }
    });

    if(null == synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl])
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((Object)((Isilver_core_Monoid_a0_a1)new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List())).getMember_mempty());
      }
    });

    // Free variables come solely from the type child; the declared name does not contribute.
    if(null == synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl])
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (Object)context.childDecorated(i_ty).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
      }
    });

    // Builds `predecl ` + pp of the type's `lpp` + ` ` + pp of the name + pp of the type's `rpp` +
    // `;`. The type is split into a left and a right part so the name can sit between them. For
    // example, `lpp` could be `int` and `rpp` could be `[3]`, giving `predecl int x[3];`.
    PpreDecl.synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (Object)new Pcat(false,
              new Pcat(false,
                    new Ptext(false, new StringCatter( "predecl ")),
                    new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
	                // Each piece is wrapped in a `Thunk`, so the child's document is only rendered
	                // when that part of the output is demanded. Each render uses a fresh
	                // `OriginContext` built from this node.
	                return new Isilver_langutil_pp_Show_silver_langutil_pp_Document()
	                                .getMember_pp()
	                                .invoke(new OriginContext(context.getNode(),
	                                                          null),
	                                        new Object[]{context.childDecoratedSynthesizedLazy(i_ty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_lpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)}, null);
	              }
                    }) ),
              new Pcat(false,
            	    new Pcat(false,
              		new Ptext(false, new StringCatter( " ")),
              		new Thunk(new Thunk.Evaluable<Object>() {
              		  public final Object eval() {
              	            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document()
              		                    .getMember_pp()
              		                    .invoke(new OriginContext(context.getNode(),
              		                                              null),
              		                            new Object[]{context.childDecoratedSynthesizedLazy(i_n, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)}, null);
              		    }
              	    }) ),
           	new Pcat(false,
                	  new Thunk(new Thunk.Evaluable<Object>() {
                  	    public final Object eval() {
                             return new Isilver_langutil_pp_Show_silver_langutil_pp_Document()
                                        .getMember_pp()
                                        .invoke(new OriginContext(context.getNode(),
                		                          null),
		                                new Object[]{context.childDecoratedSynthesizedLazy(i_ty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_rpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)}, null);
                      }
                  }),
                  new Ptext(false, new StringCatter( ";")))
           ));
      }
    };

    // Translates to a single-declarator variable declaration with no storage class, no attributes
    // and no initializer. The type's `host` form is decorated with this node's context, then split
    // into `baseTypeExpr` for the specifier part and `typeModifierExpr` for the declarator.
    PpreDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (Object)new PvariableDecls(false,
              new PnilStorageClass(false),
              new PnilAttribute(false),
              new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
	          // Decorates the type's `host` result with `context` as parent and no extra inherited
	          // attributes before asking it for `baseTypeExpr`. The same decoration is repeated
	          // separately for `typeModifierExpr` below.
	          return ((Decorable) (Decorable) ((DecoratedNode) (DecoratedNode) context.childDecorated(i_ty))
	              .synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)
	            ).decorate(context, (Lazy[])null)
	              .synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseTypeExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
	        }
              }),
              new PconsDeclarator(false,
                    new Pdeclarator(false,
                        Thunk.transformUndecorate(context.childDecoratedLazy(i_n)),
                        new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
	    	            return ((Decorable) (Decorable) ((DecoratedNode) (DecoratedNode) context.childDecorated(i_ty))
	    	                .synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)
	    	              ).decorate(context, (Lazy[])null)
	    	                .synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeModifierExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
	                  }
                        }),
                        new PnilAttribute(false),
                        new PnothingInitializer(false)),
                    new PnilDeclarator(false)));
      }
    };

    // Adds the name child's `valueRedeclarationCheckNoCompatible` result to the error collection
    // whose base is the type's errors.
    if(null == synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl])
      synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (Object)context.childDecorated(i_n).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_valueRedeclarationCheckNoCompatible__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
      }
    });

    // The only contribution to `defs`: a one-element list binding the name to a
    // `PpreDeclValueItem`.
    if(null == synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl])
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The value item receives the undecorated type and, lazily, the location of the name
        // child.
        return (Object)new ConsCell(new PvalueDef(false,
              context.childDecoratedSynthesizedLazy(i_n, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name),
              (PpreDeclValueItem) new PpreDeclValueItem(false,
                  Thunk.transformUndecorate(context.childDecoratedLazy(i_ty)),
            new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
                    // The location is read from the `location` annotation of the term that was
                    // decorated as the name child.
                    return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_n)))).getAnno_silver_core_location();
            
            }
            }))),
              ConsCell.nil);
      }
    });
  }

  /**
   * Turns reflected ASTs back into `PpreDecl` nodes and describes the production's shape (child
   * count, types, annotations) to the runtime.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PpreDecl> {
    public Prodleton() {}

    /**
     * Checks three things in order: the requested result type unifies with `Decl`, exactly two
     * children are supplied, and the annotation list is empty. Any failure raises a `SilverError`
     * naming the mismatch. It then reifies each child against its expected nonterminal.
     */
    @Override
    public PpreDecl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:preDecl AST.");
      }
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:preDecl expected 2 child(ren), but got "
         + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:preDecl expected "
         + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
         + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // `c_ty` is reified first. A failure in either child is rethrown as a
      // `ChildReifyTraceException` carrying the child's name and index (0 or 1) out of 2, so the
      // trace shows which child broke.
      Object c_ty = null;
      Object c_n;      try {
        c_ty = (Object)Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"), childASTs[0]);
        c_n = null;
      } catch(final common.exceptions.SilverException e) {
         throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:preDecl", "ty", 2, 0, e);
       }      try {
        c_n = (Object)Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[1]);
      } catch(final common.exceptions.SilverException e) {
         throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:preDecl", "n", 2, 1, e);
       }      return new PpreDecl(c_ty, c_n);
    }

    /**
     * Takes `children[0]` and `children[1]` positionally and ignores `annotations`. The counter
     * `i` only steps through the two slots.
     */
    @Override
    public PpreDecl constructDirect(Object[] children, Object[] annotations) {
      int i = 0;            Object c_ty = children[i];      i++;            Object c_n = children[i];      i++;      i = 0;      return new PpreDecl(c_ty, c_n);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:preDecl";
    }

    public RTTIManager.Nonterminalton<NDecl> getNonterminalton() {
      return NDecl.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Signature text: the production builds a `Decl` from a `Type` child `ty` and a `Name` child
      // `n`.
      return "top::Decl ::= ty::Type n::Name ";
    }

    @Override
    public int getChildCount() {
      return 2;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  public static final RTTIManager.Prodleton<PpreDecl> prodleton = new Prodleton();

  public RTTIManager.Prodleton<PpreDecl> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory that builds nodes from a child array; `invoke` reads `children[0]` as the type
   * and `children[1]` as the name.
   */
  public static final NodeFactory<NDecl> factory = new Factory();

  public static final class Factory extends NodeFactory<NDecl> {
    public Factory() {}

    @Override
    public final NDecl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PpreDecl(children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried function type of arity 2 with no annotation names: `Type` applied, then `Name`
      // applied, yielding `Decl`.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));
    }

    @Override
    public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:preDecl"; }
  }
}
