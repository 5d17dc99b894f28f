/*
 * Represents a template argument written as a C expression, as a tree node with one expression
 * child and a location annotation. Static tables shared by every instance hold the attribute
 * equations, and initProductionAttributeDefinitions fills them. pp and the base errors come
 * straight from the child. argrep, extra errors and inferredArgs pattern-match the decorated
 * child, following its forward chain, for a character constant, a declaration reference or a real
 * constant. A local type name, ty, is built from the inherited paramKind and substEnv. It is
 * checked against the expression's type, and it supplies decls and defs only when no errors arise.
 * Prodleton and Factory rebuild nodes from ASTs or plain arrays for reflection and generic
 * construction.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;

/**
 * Concrete production for TemplateArgName; the node itself stores only its child and the location
 * passed to the superclass, while all attribute behaviour lives in the static tables below.
 */
public final class PvalueTemplateArgName extends NTemplateArgName {
  /**
   * Index of the single child; getChild, getChildLazy and the row of childInheritedAttributes are
   * all keyed by it.
   */
  public static final int i_e = 0;
  /**
   * One entry per child, returned by Prodleton.getChildTypes for reflective checks.
   */
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" };
  /**
   * Count of local attributes for this production, read from Init; it sizes every local table
   * below, so a local index must stay below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_valueTemplateArgName;
  /**
   * Local attribute names indexed the same way as localAttributes; getNameOfLocalAttr reads from
   * it.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Equations for synthesized attributes, indexed by Init slots on TemplateArgName; entries stay
   * null until initProductionAttributeDefinitions installs them, and the table is shared by all
   * instances.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NTemplateArgName.num_syn_attrs];
  /**
   * One row per child; the row for child e gets its array in the static block below, sized to the
   * inherited attributes an Expr can carry.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  static { childInheritedAttributes[0] = new common.Lazy[NExpr.num_inh_attrs]; }
  /**
   * Local attribute equations; the ty slot is the one filled in
   * initProductionAttributeDefinitions.
   */
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  /**
   * Declaration-site equations for locals, looked up by getLocalDecSite.
   */
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  /**
   * Per-local tables of inherited equations; only the ty row is allocated and filled, in
   * initProductionAttributeDefinitions.
   */
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Sized for TemplateArgName's inherited attributes, although hasForward returns false for this
   * production.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NTemplateArgName.num_inh_attrs];
  /**
   * Per-local flags returned by getLocalIsForward; the array starts all false.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, holding -1 for child e.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1};
  /**
   * One entry per local attribute, parallel to childInhContextTypeVars.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds the child exactly as passed in, possibly not yet evaluated, until getChild_e replaces it
   * with the demanded NExpr.
   */
  private Object child_e;
  /**
   * Main constructor: the unique-invocation flag and location go to the superclass, and the child
   * is stored without being evaluated.
   */
  public PvalueTemplateArgName(final silver.core.NOriginInfo origin, final boolean a_i_isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
    super(a_i_isUniqueInvocation, a_silver_core_location);
    this.child_e = c_e;
  }
  /**
   * Defaults the unique-invocation flag to false.
   */
  public PvalueTemplateArgName(final silver.core.NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
    this(origin, false, c_e, a_silver_core_location);
  }
  /**
   * Supplies a null origin.
   */
  public PvalueTemplateArgName(final boolean a_i_isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
    this(null, a_i_isUniqueInvocation, c_e, a_silver_core_location);
  }
  /**
   * Shortest form, used by reify, constructDirect, evalUndecorate and Factory; it ends up with a
   * null origin and the flag false.
   */
  public PvalueTemplateArgName(final Object c_e, final Object a_silver_core_location) {
    this(null, c_e, a_silver_core_location);
  }
  /**
   * Demands the stored child, casts it to NExpr and writes the result back into child_e, so later
   * calls and getChildLazy see the evaluated expression.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr getChild_e() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr) common.Util.demand(child_e);
    child_e = result;
    return result;
  }
  /**
   * Index 0 returns the demanded child; any other index returns null rather than throwing.
   */
  public Object getChild(final int i) {
    switch (i) {
    case i_e: return getChild_e();
    default: return null;
    }
  }
  /**
   * Returns child_e as stored, without demanding it, so before the first getChild_e call this may
   * still be the unevaluated form.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
    case i_e: return child_e;
    default: return null;
    }
  }
  /**
   * No child has a declaration-site equation, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
    default: return null;
    }
  }
  /**
   * Fixed at one child, matching childTypes and Prodleton.getChildCount.
   */
  public final int getNumberOfChildren() { return 1; }
  /**
   * Returns null for any slot that initProductionAttributeDefinitions did not fill.
   */
  public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  public common.Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
  public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
  /**
   * Builds a fresh node from the context's undecorated child 0 and keeps this node's location;
   * origin and flag fall back to null and false through the two-argument constructor.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PvalueTemplateArgName(context.childUndecoratedLazy(0), anno_silver_core_location
    );
  }
  /**
   * Runtime type information used to rebuild this production from AST values and to report its
   * name, signature and arity.
   */
  public final static class Prodleton extends common.RTTIManager.Prodleton<PvalueTemplateArgName> {
    /**
     * Checks in order that the wanted type unifies with TemplateArgName, that there is exactly one
     * child, and that the annotation names are exactly the location annotation; only then does it
     * reify the child and the annotation.
     */
    public PvalueTemplateArgName reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      // The only annotation, so its AST is at position 0 of annotationASTs.
      final int ia_silver_core_location = 0;
      // Verify that the expected type is satisfied
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgName");
      // Fails as soon as resultType cannot unify with TemplateArgName, before any child is looked
      // at.
      if (!(common.TypeRep.unify(resultType, givenType))) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateArgName AST."); }
      // For example, two child ASTs give "expected 1 child(ren), but got 2." and nothing is
      // reified.
      if (!(childASTs.length == 1)) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateArgName expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares length and order, so a missing, extra or renamed annotation fails
      // here; an empty names array is reported as "none".
      if (!(java.util.Arrays.equals(annotationNames, expectedAnnotationNames))) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateArgName expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_e = null;
      Object a_silver_core_location;
      try {
        // Reifies the child as an Expr using the given rewrite rules.
        c_e = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
        a_silver_core_location = null;
      } catch(common.exceptions.SilverException e) {
        // Wraps any reify failure in a trace exception that names this production and child e.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateArgName", "e", 1, 0, e);
      }
      try {
        // annotationNames has exactly one entry by the check above, and the assert ties
        // annotationASTs to that length only when assertions are enabled.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        // Failures are reported against the location annotation rather than the child.
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateArgName", "silver:core:location", e);
      }
      // Builds the node with a null origin and the unique-invocation flag false.
      return new PvalueTemplateArgName(c_e, a_silver_core_location);
    }
    /**
     * Takes the child from children[0] and the location from annos[0] without checking types or
     * lengths; an empty array throws ArrayIndexOutOfBoundsException.
     */
    public PvalueTemplateArgName constructDirect(final Object[] children, final Object[] annos) {
      final Object c_e;
      final Object a_silver_core_location;
      {
        // Each block keeps its own counter starting at 0, so the child and annotation positions
        // are counted independently.
        int counter = 0;
        c_e = children[counter];
        counter++;
      }
      {
        int counter = 0;
        a_silver_core_location = annos[counter];
        counter++;
      }
      return new PvalueTemplateArgName(c_e, a_silver_core_location);
    }
    @Override()
    public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateArgName"; }
    @Override()
    public common.RTTIManager.Nonterminalton<NTemplateArgName> getNonterminalton() { return NTemplateArgName.nonterminalton; }
    /**
     * Signature text showing one Expr child named e and a TemplateArgName result.
     */
    @Override()
    public String getTypeUnparse() { return "top::TemplateArgName ::= e::Expr "; }
    /**
     * Must agree with getNumberOfChildren and the length check in reify.
     */
    @Override()
    public int getChildCount() { return 1; }
    /**
     * One annotation, location, matching expectedAnnotationNames in reify.
     */
    @Override()
    public int getAnnoCount() { return 1; }
    @Override()
    public String[] getOccursInh() { return occurs_inh; }
    @Override()
    public String[] getChildTypes() { return childTypes; }
    @Override()
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  /**
   * Returns the shared static Prodleton, not a new one per node.
   */
  public common.RTTIManager.Prodleton<PvalueTemplateArgName> getProdleton() { return prodleton; }
  /**
   * Single shared instance used for reflection on every node of this production.
   */
  public final static common.RTTIManager.Prodleton<PvalueTemplateArgName> prodleton = new Prodleton();
  /**
   * Shared factory that builds this production from generic argument arrays.
   */
  public final static common.NodeFactory<NTemplateArgName> factory = new Factory();
  /**
   * Builds nodes from an argument array and an annotation array; originCtx is not used here.
   */
  public final static class Factory extends common.NodeFactory<NTemplateArgName> {
    @Override()
    public final NTemplateArgName invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Reads exactly one child and one annotation, at position 0 of each array.
      return new PvalueTemplateArgName(children[0], annotations[0]);
    }
    @Override()
    public final common.AppTypeRep getType() {
      // Nested applications: a one-argument function type with annotation "location", applied to
      // Expr, then Location, then the TemplateArgName result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgName"));
    }
    @Override()
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateArgName";
    }
  }
  /**
   * This production defines every attribute itself and has no forward.
   */
  public boolean hasForward() {
    return false;
  }
  /**
   * Any call means forwarding was asked of a node whose hasForward returned false, so it throws an
   * internal error.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateArgName erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * Looks up the flag for local index i; an index outside num_local_attrs throws.
   */
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  public common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  public common.Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  /**
   * Same as the size of the local tables.
   */
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int i) {return PvalueTemplateArgName.occurs_local[i]; }
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateArgName";
  }
  /**
   * Builds a new BaseTypeRep for TemplateArgName on each call.
   */
  public final common.TypeRep getType() {
    final String[] typeNames = {"edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgName"};
    return new common.BaseTypeRep(typeNames[0]);
  }
  /**
   * Installs every equation into the static tables; until it runs, the slots set here stay null
   * and a decorated node cannot find them.
   */
  static void initProductionAttributeDefinitions() {
    // pp --> edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgName
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return (context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
      }
    };
    // argrep --> edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgName
    synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argrep__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The whole match is wrapped in a thunk and evaluated at once with eval(), so the equation
        // hands back the finished NTemplateArg.
        return new common.Thunk(new common.Thunk.Evaluable<NTemplateArg>() {
          public final NTemplateArg eval() {
            // The scrutinee is the decorated child, so its forward chain and synthesized
            // attributes can be reached.
            final common.Thunk<common.DecoratedNode> matchExpr1 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
              public final common.DecoratedNode eval() {
                return context.childDecorated(0);
              }
            });
            return ((NTemplateArg)new common.Thunk(new common.Thunk.Evaluable<NTemplateArg>() {
              public final NTemplateArg eval() {
                // Fallback used once the loop below finds no case and no forward; it yields an
                // error template argument built with the flag false.
                final common.Thunk<NTemplateArg> matchFail1 = new common.Thunk(new common.Thunk.Evaluable<NTemplateArg>() {
                  public final NTemplateArg eval() {
                    return ((NTemplateArg)new common.Thunk(new common.Thunk.Evaluable<NTemplateArg>() {
                      public final NTemplateArg eval() {
                        new common.Thunk(new common.Thunk.Evaluable<NTemplateArg>() {
                          public final NTemplateArg eval() {
                            return (NTemplateArg)common.Util.uncheckedCast((silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax Instantiation.sv:405:4\n"))));
                          }
                        });
                        return (new PerrorTemplateArg(false));
                      }
                    }).eval());
                  }
                });
                // The match function takes the decorated child as its starting scrutinee and loops
                // until a case returns.
                return new common.PatternLazy<common.DecoratedNode, NTemplateArg>() {
                  public final NTemplateArg eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                    // Each pass tests the three cases on the current node; if none matches and the
                    // node forwards, the loop moves to the forward and tries again. For example,
                    // an expression that forwards to a declaration reference matches on the second
                    // pass.
                    for (; ; ) {
                      final common.DecoratedNode scrutinee = scrutineeIter;
                      final common.Node scrutineeNode = scrutinee.getNode();
                      // Character constant: its child 0 is a string, and its child 1 is a
                      // decorated subtree.
                      if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcharacterConstant) {
                        final common.Thunk<common.StringCatter> charValue = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
                          public final common.StringCatter eval() {
                            // childAsIs keeps the string child exactly as stored, without
                            // decorating it.
                            return ((common.StringCatter)scrutinee.childAsIs(0));
                          }
                        });
                        // Deferred, so child 1 is decorated only if the result below demands it.
                        final common.Thunk<common.DecoratedNode> charProbe = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                          public final common.DecoratedNode eval() {
                            return scrutinee.childDecorated(1);
                          }
                        });
                        return ((NTemplateArg)new common.Thunk(new common.Thunk.Evaluable<NTemplateArg>() {
                          public final NTemplateArg eval() {
                            final common.Thunk<NTemplateArg> matchFail2 = new common.Thunk(new common.Thunk.Evaluable<NTemplateArg>() {
                              public final NTemplateArg eval() {
                                return ((NTemplateArg)matchFail1.eval());
                              }
                            });
                            return ((NTemplateArg)new common.Thunk(new common.Thunk.Evaluable<NTemplateArg>() {
                              public final NTemplateArg eval() {
                                new common.Thunk(new common.Thunk.Evaluable<NTemplateArg>() {
                                  public final NTemplateArg eval() {
                                    return ((NTemplateArg)matchFail2.eval());
                                  }
                                });
                                return ((NTemplateArg)new common.Thunk(new common.Thunk.Evaluable<NTemplateArg>() {
                                  public final NTemplateArg eval() {
                                    final common.Thunk<common.DecoratedNode> charNode = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                      public final common.DecoratedNode eval() {
                                        return ((common.DecoratedNode)charProbe.eval());
                                      }
                                    });
                                    return ((NTemplateArg)new common.Thunk(new common.Thunk.Evaluable<NTemplateArg>() {
                                      public final NTemplateArg eval() {
                                        final common.Thunk<common.StringCatter> charText = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
                                          public final common.StringCatter eval() {
                                            return ((common.StringCatter)charValue.eval());
                                          }
                                        });
                                        // Passes the constant's text and the undecorated form of
                                        // child 1, each deferred until the new argument reads it.
                                        return (new PcharacterConstTemplateArg(false, charText, common.Thunk.transformUndecorate(charNode)));
                                      }
                                    }).eval());
                                  }
                                }).eval());
                              }
                            }).eval());
                          }
                        }).eval());
                      }
                      // Declaration reference: child 0 is a Name node.
                      if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclRefExpr) {
                        final common.Thunk<common.DecoratedNode> declNameNode = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                          public final common.DecoratedNode eval() {
                            return scrutinee.childDecorated(0);
                          }
                        });
                        return ((NTemplateArg)new common.Thunk(new common.Thunk.Evaluable<NTemplateArg>() {
                          public final NTemplateArg eval() {
                            new common.Thunk(new common.Thunk.Evaluable<NTemplateArg>() {
                              public final NTemplateArg eval() {
                                return ((NTemplateArg)matchFail1.eval());
                              }
                            });
                            return ((NTemplateArg)new common.Thunk(new common.Thunk.Evaluable<NTemplateArg>() {
                              public final NTemplateArg eval() {
                                final common.Thunk<common.DecoratedNode> nameNode = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                  public final common.DecoratedNode eval() {
                                    return ((common.DecoratedNode)declNameNode.eval());
                                  }
                                });
                                // The name argument carries the Name's name attribute, computed
                                // only when first demanded.
                                return (new PnameTemplateArg(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return ((common.DecoratedNode)nameNode.eval()).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
                                  }
                                })));
                              }
                            }).eval());
                          }
                        }).eval());
                      }
                      // Real constant: its child 0 is passed along decorated.
                      if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant) {
                        final common.Thunk<common.DecoratedNode> realNode = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                          public final common.DecoratedNode eval() {
                            return scrutinee.childDecorated(0);
                          }
                        });
                        return ((NTemplateArg)new common.Thunk(new common.Thunk.Evaluable<NTemplateArg>() {
                          public final NTemplateArg eval() {
                            new common.Thunk(new common.Thunk.Evaluable<NTemplateArg>() {
                              public final NTemplateArg eval() {
                                return ((NTemplateArg)matchFail1.eval());
                              }
                            });
                            return ((NTemplateArg)new common.Thunk(new common.Thunk.Evaluable<NTemplateArg>() {
                              public final NTemplateArg eval() {
                                final common.Thunk<common.DecoratedNode> realValueNode = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                  public final common.DecoratedNode eval() {
                                    return ((common.DecoratedNode)realNode.eval());
                                  }
                                });
                                // Unlike the character case, the decorated node is passed on
                                // rather than its undecorated form.
                                return (new PrealConstTemplateArg(false, realValueNode));
                              }
                            }).eval());
                          }
                        }).eval());
                      }
                      // Stops when no case matched and there is nothing left to forward to; an
                      // expression that matches none of the three cases ends here.
                      if (!(scrutineeIter.getNode().hasForward())) return matchFail1.eval();
                      // Continues the match on the forwarded tree with the same three cases.
                      scrutineeIter = (scrutineeIter.forward());
                    }
                  }
                }.eval(context, (common.DecoratedNode)matchExpr1.eval());
              }
            }).eval());
          }
        }).eval();
      }
    };
    // The errors collection may not exist yet, so it is created on first use; the same guard comes
    // before each contribution, which lets them be installed in any order.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return (context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
      }
    });
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName]).addPiece(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
          public final common.ConsCell eval() {
            final common.Thunk<common.DecoratedNode> matchExpr2 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
              public final common.DecoratedNode eval() {
                return context.childDecorated(0);
              }
            });
            return ((common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
              public final common.ConsCell eval() {
                // Fallback for this match: a one-element list holding an error at the child's
                // location, whose message includes the child rendered from its pp.
                final common.Thunk<common.ConsCell> matchFail3 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                  public final common.ConsCell eval() {
                    return ((common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                      public final common.ConsCell eval() {
                        new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                          public final common.ConsCell eval() {
                            return (common.ConsCell)common.Util.uncheckedCast((silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax Instantiation.sv:413:4\n"))));
                          }
                        });
                        // The location comes from the undecorated term behind decorated child 0,
                        // so it points at the argument expression itself.
                        return (new common.ConsCell((new silver.langutil.Perr((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
                          }
                        }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            // Prefixes "Invalid template argument expression: " to the show of the
                            // child's pp, with 80 as the first argument to show.
                            return new common.StringCatter(new common.StringCatter("Invalid template argument expression: "), ((common.StringCatter)((common.NodeFactory)common.Util.uncheckedCast((new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_show())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{80, context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null)));
                          }
                        }))), common.ConsCell.nil));
                      }
                    }).eval());
                  }
                });
                return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
                  public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                    // Same forward-following loop as the argrep match, but every matched case
                    // yields no errors.
                    for (; ; ) {
                      final common.DecoratedNode scrutinee = scrutineeIter;
                      final common.Node scrutineeNode = scrutinee.getNode();
                      // A character constant is a valid value argument, so this case returns nil.
                      if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcharacterConstant) {
                        final common.Thunk<common.StringCatter> charValue = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
                          public final common.StringCatter eval() {
                            return ((common.StringCatter)scrutinee.childAsIs(0));
                          }
                        });
                        final common.Thunk<common.DecoratedNode> charProbe = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                          public final common.DecoratedNode eval() {
                            return scrutinee.childDecorated(1);
                          }
                        });
                        return ((common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                          public final common.ConsCell eval() {
                            final common.Thunk<common.ConsCell> matchFail4 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                return ((common.ConsCell)matchFail3.eval());
                              }
                            });
                            return ((common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                  public final common.ConsCell eval() {
                                    return ((common.ConsCell)matchFail4.eval());
                                  }
                                });
                                return ((common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                  public final common.ConsCell eval() {
                                    new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                      public final common.DecoratedNode eval() {
                                        return ((common.DecoratedNode)charProbe.eval());
                                      }
                                    });
                                    return ((common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                      public final common.ConsCell eval() {
                                        new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
                                          public final common.StringCatter eval() {
                                            return ((common.StringCatter)charValue.eval());
                                          }
                                        });
                                        return common.ConsCell.nil;
                                      }
                                    }).eval());
                                  }
                                }).eval());
                              }
                            }).eval());
                          }
                        }).eval());
                      }
                      // A declaration reference is valid here too and contributes nil.
                      if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclRefExpr) {
                        final common.Thunk<common.DecoratedNode> declNode = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                          public final common.DecoratedNode eval() {
                            return scrutinee.childDecorated(0);
                          }
                        });
                        return ((common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                          public final common.ConsCell eval() {
                            new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                return ((common.ConsCell)matchFail3.eval());
                              }
                            });
                            return ((common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                  public final common.DecoratedNode eval() {
                                    return ((common.DecoratedNode)declNode.eval());
                                  }
                                });
                                return common.ConsCell.nil;
                              }
                            }).eval());
                          }
                        }).eval());
                      }
                      // A real constant also contributes nil.
                      if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant) {
                        final common.Thunk<common.DecoratedNode> realNode = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                          public final common.DecoratedNode eval() {
                            return scrutinee.childDecorated(0);
                          }
                        });
                        return ((common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                          public final common.ConsCell eval() {
                            new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                return ((common.ConsCell)matchFail3.eval());
                              }
                            });
                            return ((common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                  public final common.DecoratedNode eval() {
                                    return ((common.DecoratedNode)realNode.eval());
                                  }
                                });
                                return common.ConsCell.nil;
                              }
                            }).eval());
                          }
                        }).eval());
                      }
                      // Stops after the last forward and falls back to the single
                      // invalid-expression error.
                      if (!(scrutineeIter.getNode().hasForward())) return matchFail3.eval();
                      scrutineeIter = (scrutineeIter.forward());
                    }
                  }
                }.eval(context, (common.DecoratedNode)matchExpr2.eval());
              }
            }).eval());
          }
        }).eval();
      }
    });
    // The child expression gets the global initial control-statement context instead of one from
    // an enclosing node.
    childInheritedAttributes[i_e][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return (common.Util.uncheckedCast(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.global_initialControlStmtContext.eval()));
      }
    };
    // ty --> top::edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_422_2_ty__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_valueTemplateArgName] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // substEnv is handed over lazily, so it is read only when the rewrite needs it.
        return (silver.rewrite.PrewriteWith.invoke(new common.OriginContext(context.getNode(), null), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"), new edu.alvetec.cs.melt.ableC.abstractsyntax.rewriting.PtopDownSubs(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substEnv__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((silver.core.NMaybe)context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramKind__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
          }
        })).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe));
      }
    };
    // The local type name is decorated in the same env the argument receives.
    localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_422_2_ty__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_valueTemplateArgName][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return (context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName));
      }
    };
    // As with the child, the type name starts from the global initial control-statement context.
    localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_422_2_ty__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_valueTemplateArgName][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return (common.Util.uncheckedCast(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.global_initialControlStmtContext.eval()));
      }
    };
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName]).addPiece(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
          public final common.ConsCell eval() {
            // paramKind is read only when the match runs.
            final common.Thunk<silver.core.NMaybe> paramKindNode = new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
              public final silver.core.NMaybe eval() {
                return ((silver.core.NMaybe)context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramKind__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName));
              }
            });
            return ((common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
              public final common.ConsCell eval() {
                // Reached only when paramKind is neither Just nor Nothing; it calls error with a
                // pattern-failure message.
                final common.Thunk<common.ConsCell> matchFail5 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                  public final common.ConsCell eval() {
                    return (common.ConsCell)common.Util.uncheckedCast((silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax Instantiation.sv:426:4\n"))));
                  }
                });
                // Matches on the Maybe itself, with no forward loop.
                return new common.PatternLazy<silver.core.NMaybe, common.ConsCell>() {
                  public final common.ConsCell eval(final common.DecoratedNode context, final silver.core.NMaybe scrutineeIter) {
                    final silver.core.NMaybe scrutineeNode = scrutineeIter;
                    if (scrutineeNode instanceof silver.core.Pjust) {
                      new common.Thunk(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName>() {
                        public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName eval() {
                          return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName)common.Util.uncheckedCast(((silver.core.Pjust)scrutineeNode).getChild__G_0());
                        }
                      });
                      return ((common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                        public final common.ConsCell eval() {
                          new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                            public final common.ConsCell eval() {
                              return ((common.ConsCell)matchFail5.eval());
                            }
                          });
                          // Joins two lists through the List semigroup's append: first ty's own
                          // errors, then the result of the assignability check.
                          return (common.ConsCell)((common.NodeFactory)common.Util.uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()))).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return context.localDecorated(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_422_2_ty__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_valueTemplateArgName).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
                            }
                          }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              // Checks whether the expression's type can be assigned to ty's type;
                              // if so it adds nil, otherwise a single error.
                              return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeAssignableTo.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return context.localDecorated(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_422_2_ty__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_valueTemplateArgName).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
                                }
                              }), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).booleanValue() ? common.ConsCell.nil : new common.ConsCell((new silver.langutil.Perr((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  // This error is placed at the argument node's own location
                                  // rather than the child's.
                                  return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                                }
                              }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  // The message shows the expected type from ty and the actual
                                  // type of the expression, joined by " but got ".
                                  return new common.StringCatter(new common.StringCatter("Template value parameter expected "), new common.StringCatter(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PshowType.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return context.localDecorated(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_422_2_ty__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_valueTemplateArgName).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
                                    }
                                  })), new common.StringCatter(new common.StringCatter(" but got "), edu.alvetec.cs.melt.ableC.abstractsyntax.host.PshowType.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)))));
                                }
                              }))), common.ConsCell.nil);
                            }
                          })}, null);
                        }
                      }).eval());
                    }
                    // Nothing means the parameter takes a type, so a value argument gives this
                    // single error.
                    if (scrutineeNode instanceof silver.core.Pnothing) return new common.ConsCell((new silver.langutil.Perr((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                      }
                    }), new common.StringCatter("Template type parameter given value argument"))), common.ConsCell.nil);
                    return matchFail5.eval();
                  }
                }.eval(context, (silver.core.NMaybe)paramKindNode.eval());
              }
            }).eval());
          }
        }).eval();
      }
    });
    // decls starts from ty's decls only when null finds the argument's full errors list empty; any
    // error makes the base nil.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAdecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Reading the node's own errors here means the kind and type checks above decide whether
        // ty's declarations are used.
        return ((silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), context.contextSynthesizedLazy(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName)).booleanValue() ? context.localDecorated(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_422_2_ty__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_valueTemplateArgName).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName) : common.ConsCell.nil));
      }
    });
    // defs uses the same rule as decls: ty's defs when there are no errors, nil otherwise.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] = new edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ((silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), context.contextSynthesizedLazy(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName)).booleanValue() ? context.localDecorated(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_422_2_ty__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_valueTemplateArgName).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName) : common.ConsCell.nil));
      }
    });
    // inferredArgs gives a binding for a declaration reference found after following forwards, and
    // nil for any other expression.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] = new CAinferredArgs(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
          public final common.ConsCell eval() {
            final common.Thunk<common.DecoratedNode> matchExpr3 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
              public final common.DecoratedNode eval() {
                return context.childDecorated(0);
              }
            });
            return ((common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
              public final common.ConsCell eval() {
                // This fallback yields an empty list, so a non-reference expression infers no
                // bindings.
                final common.Thunk<common.ConsCell> matchFail6 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                  public final common.ConsCell eval() {
                    return ((common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                      public final common.ConsCell eval() {
                        new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                          public final common.ConsCell eval() {
                            return (common.ConsCell)common.Util.uncheckedCast((silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax Instantiation.sv:437:4\n"))));
                          }
                        });
                        return common.ConsCell.nil;
                      }
                    }).eval());
                  }
                });
                return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
                  public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                    for (; ; ) {
                      final common.DecoratedNode scrutinee = scrutineeIter;
                      final common.Node scrutineeNode = scrutinee.getNode();
                      // Only a declaration reference can name something to infer.
                      if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclRefExpr) {
                        final common.Thunk<common.DecoratedNode> declNode = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                          public final common.DecoratedNode eval() {
                            return scrutinee.childDecorated(0);
                          }
                        });
                        return ((common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                          public final common.ConsCell eval() {
                            new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                return ((common.ConsCell)matchFail6.eval());
                              }
                            });
                            return ((common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                final common.Thunk<common.DecoratedNode> nameNode = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                  public final common.DecoratedNode eval() {
                                    return ((common.DecoratedNode)declNode.eval());
                                  }
                                });
                                // One pair: the referenced Name's name, and the inherited argument
                                // attribute, passed lazily.
                                return (new common.ConsCell((new silver.core.Ppair(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return ((common.DecoratedNode)nameNode.eval()).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
                                  }
                                }), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argument__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName))), common.ConsCell.nil));
                              }
                            }).eval());
                          }
                        }).eval());
                      }
                      // Stops at the end of the forward chain and uses the empty-list fallback.
                      if (!(scrutineeIter.getNode().hasForward())) return matchFail6.eval();
                      // Moves on to the forwarded tree and tests it for a declaration reference
                      // again.
                      scrutineeIter = (scrutineeIter.forward());
                    }
                  }
                }.eval(context, (common.DecoratedNode)matchExpr3.eval());
              }
            }).eval());
          }
        }).eval();
      }
    });
  }
}
